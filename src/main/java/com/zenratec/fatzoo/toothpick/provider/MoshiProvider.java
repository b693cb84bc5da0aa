package com.zenratec.fatzoo.toothpick.provider;

import b.l.a.z;

import com.zenratec.fatzoo.entity.InterestLevel;
import com.zenratec.fatzoo.toothpick.provider.gson.DateTimeAdapter;
import com.zenratec.fatzoo.toothpick.provider.gson.InterestLevelAdapter;
import com.zenratec.fatzoo.toothpick.provider.gson.LocalTimeAdapter;
import com.zenratec.fatzoo.toothpick.provider.gson.TimeZoneAdapter;

import g.a.a;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;

public final class MoshiProvider implements a<z> {
	@Override
	public z get() {
		// Each get builds a new instance. The four adapters are wrapped with nullSafe, so JSON
		// null maps to Java null without reaching them.
		z.a builder = new z.a();
		builder.a(new b.l.a.c0.a.a());
		builder.b(InterestLevel.class, new InterestLevelAdapter().nullSafe());
		builder.b(DateTime.class, new DateTimeAdapter().nullSafe());
		builder.b(LocalTime.class, new LocalTimeAdapter().nullSafe());
		builder.b(DateTimeZone.class, new TimeZoneAdapter().nullSafe());
		z moshi = new z(builder);
		return moshi;
	}
}
