/*
 * Builds the Moshi instance used for JSON. It combines reflection-based adapters for Kotlin
 * classes with custom adapters for InterestLevel and the Joda DateTime, LocalTime and DateTimeZone
 * types.
 */
package com.zenratec.fatzoo.toothpick.provider;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import com.zenratec.fatzoo.entity.InterestLevel;
import com.zenratec.fatzoo.toothpick.provider.gson.DateTimeAdapter;
import com.zenratec.fatzoo.toothpick.provider.gson.InterestLevelAdapter;
import com.zenratec.fatzoo.toothpick.provider.gson.LocalTimeAdapter;
import com.zenratec.fatzoo.toothpick.provider.gson.TimeZoneAdapter;

import javax.inject.Provider;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;

public final class MoshiProvider implements Provider<Moshi> {
	@Override
	public Moshi get() {
		// Each get() call creates a new builder and so a new Moshi; nothing is shared between
		// calls.
		Moshi.Builder builder = new Moshi.Builder();
		builder.add(new KotlinJsonAdapterFactory());
		// nullSafe() makes a JSON null read as null and a null value write as JSON null without
		// calling the wrapped adapter, so each custom adapter only handles non-null values.
		builder.add(InterestLevel.class, new InterestLevelAdapter().nullSafe());
		builder.add(DateTime.class, new DateTimeAdapter().nullSafe());
		builder.add(LocalTime.class, new LocalTimeAdapter().nullSafe());
		builder.add(DateTimeZone.class, new TimeZoneAdapter().nullSafe());
		Moshi moshi = builder.build();
		return moshi;
	}
}
