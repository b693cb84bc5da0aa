/*
 * Formats and checks phone numbers against a prefix and a regex that the constructor reads once
 * from string resources. Formatting prepends the prefix; checking a formatted number strips that
 * prefix and then applies the nine-digit rule, while the regex check must match the whole input.
 */
package com.zenratec.fatzoo.model.system;

import com.zenratec.fatzoo.R;

import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class PhoneNumberDelegate {

	private final String prefix;
	private final String regex;

	public PhoneNumberDelegate(ResourceManager resourceManager) {
		this.prefix = resourceManager.getString(R.string.phone_prefix);
		this.regex = resourceManager.getString(R.string.phone_number_regex);
	}

	public final String getFormattedPhoneNumber(String phoneNumber) {
		return this.prefix + phoneNumber;
	}

	public final boolean isFormattedPhoneNumberValid(String formattedPhoneNumber) {
		// The prefix test is case-sensitive; with a three-character prefix, the prefix followed by
		// 123456789 leaves 123456789 after the cut, which passes.
		if (StringsKt.startsWith(formattedPhoneNumber, this.prefix, false)) {
			String substring = formattedPhoneNumber.substring(this.prefix.length());
			if (isPhoneNumberValid(substring)) {
				return true;
			}
		}
		return false;
	}

	// Valid only when exactly nine characters long and all of them are digits.
	public final boolean isPhoneNumberValid(String phoneNumber) {
		if (phoneNumber.length() == 9) {
			int i = 0;
			// The loop stops at the first non-digit, so i reaches the length only when every
			// character is a digit; Character.isDigit also accepts non-ASCII digits.
			while (true) {
				if (i >= phoneNumber.length()) {
					break;
				}
				if (!Character.isDigit(phoneNumber.charAt(i))) {
					break;
				}
				i++;
			}
			if (i == phoneNumber.length()) {
				return true;
			}
		}
		return false;
	}

	public final boolean isPhoneValid(String phNumber) {
		return Pattern.matches(this.regex, phNumber);
	}
}
