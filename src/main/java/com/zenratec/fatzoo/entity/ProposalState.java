/*
 * Defines three proposal states, each bound to a lowercase JSON name by Moshi's @Json. toString
 * returns the same name, so the text form and the JSON form match.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;

public enum ProposalState {
	@Json(name = "accepted")
	ACCEPTED("accepted"), @Json(name = "declined")
	DECLINED("declined"), @Json(name = "pending")
	PENDING("pending");

	private final String jsonName;

	ProposalState(String jsonName) {
		this.jsonName = jsonName;
	}

	@Override
	public String toString() {
		return this.jsonName;
	}
}
