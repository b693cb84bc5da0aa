/*
 * Converts Agency objects to and from JSON objects keyed name, email, about, logo, slug,
 * tutorial_video, add_property_active and rental_property_allowed. fromJson walks the object once,
 * matching keys to indices through options and handing values to the string and boolean adapters
 * fetched from Moshi in the constructor. It then builds Agency reflectively through a constructor
 * taking an int mask and a marker, following Kotlin's default-argument form, so the two flags can
 * fall back to Agency's defaults. name and about must be present and non-null; the other strings
 * may be null or absent.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class AgencyJsonAdapter extends JsonAdapter<Agency> {
    /**
     * Each key's position here is the index selectName returns, and the switch in fromJson depends
     * on that order; inserting a key means renumbering every case after it.
     */
    private final JsonReader.Options options;
    /**
     * Used for name and about, whose null results fromJson rejects.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Obtained the same way as stringAdapter; its values are optional only because callers skip
     * the null check.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Cached after the first lookup so the reflective search is not repeated on every read;
     * volatile so a store from one thread is seen by others, and concurrent first calls merely
     * repeat the lookup.
     */
    private volatile Constructor<Agency> constructorRef;

    public AgencyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options opts = JsonReader.Options.of("name", "email", "about", "logo", "slug", "tutorial_video", "add_property_active", "rental_property_allowed");
        Intrinsics.checkNotNullExpressionValue(opts, "JsonReader.Options.of(\"n…rental_property_allowed\")");
        this.options = opts;
        JsonAdapter<String> nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        Intrinsics.checkNotNullExpressionValue(nameAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"name\")");
        this.stringAdapter = nameAdapter;
        JsonAdapter<String> emailAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
        Intrinsics.checkNotNullExpressionValue(emailAdapter, "moshi.adapter(String::cl…     emptySet(), \"email\")");
        this.nullableStringAdapter = emailAdapter;
        JsonAdapter<Boolean> flagAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "addPropertyActive");
        Intrinsics.checkNotNullExpressionValue(flagAdapter, "moshi.adapter(Boolean::c…     \"addPropertyActive\")");
        this.booleanAdapter = flagAdapter;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(").append("Agency").append(')');

        String builderAction = sb.toString();
        Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).…builderAction).toString()");
        return builderAction;
    }

    @Override
    public Agency fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Every bit starts set, which under the default-argument convention means "use the
            // default"; reading a flag clears its bit.
            int mask0 = -1;
            String name = null;
            String email = null;
            String about = null;
            String logo = null;
            String slug = null;
            String tutorialUrl = null;
            // false is only a placeholder for the reflective call; the mask bit, not this value,
            // tells the constructor whether a value was read.
            Boolean addPropertyActive = false;
            Boolean rentalPropertyAllowed = false;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A repeated key overwrites the earlier value; a JSON null fails here with
                        // unexpectedNull, whereas an absent key is caught after the loop by
                        // missingProperty.
                        name = stringAdapter.fromJson(reader);
                        if (name == null) {
                            JsonDataException exception = Util.unexpectedNull("name", "name", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"nam…ame\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 1:
                        email = nullableStringAdapter.fromJson(reader);
                        break;
                    case 2:
                        about = stringAdapter.fromJson(reader);
                        if (about == null) {
                            JsonDataException exception2 = Util.unexpectedNull("about", "about", reader);
                            Intrinsics.checkNotNullExpressionValue(exception2, "Util.unexpectedNull(\"abo…out\",\n            reader)");
                            throw exception2;
                        }
                        break;
                    case 3:
                        logo = nullableStringAdapter.fromJson(reader);
                        break;
                    case 4:
                        slug = nullableStringAdapter.fromJson(reader);
                        break;
                    case 5:
                        tutorialUrl = nullableStringAdapter.fromJson(reader);
                        break;
                    case 6:
                        Boolean addPropertyActiveValue = booleanAdapter.fromJson(reader);
                        if (addPropertyActiveValue == null) {
                            JsonDataException exception3 = Util.unexpectedNull("addPropertyActive", "add_property_active", reader);
                            Intrinsics.checkNotNullExpressionValue(exception3, "Util.unexpectedNull(\"add…property_active\", reader)");
                            throw exception3;
                        }
                        addPropertyActive = addPropertyActiveValue.booleanValue();
                        // -65 has every bit but 64 set, so this clears bit 6 for the seventh
                        // constructor argument; after both flags are read the mask is -1 & -65 &
                        // -129 = -193.
                        mask0 &= -65;
                        break;
                    case 7:
                        Boolean rentalPropertyAllowedValue = booleanAdapter.fromJson(reader);
                        if (rentalPropertyAllowedValue == null) {
                            JsonDataException exception4 = Util.unexpectedNull("isRentalPropertyAllowed", "rental_property_allowed", reader);
                            Intrinsics.checkNotNullExpressionValue(exception4, "Util.unexpectedNull(\"isR…d\",\n              reader)");
                            throw exception4;
                        }
                        rentalPropertyAllowed = rentalPropertyAllowedValue.booleanValue();
                        mask0 &= -129;
                        break;
                }
            }
            reader.endObject();
            // Read into a local once so the null check and the later use see the same reference.
            Constructor<Agency> constructor = constructorRef;
            if (constructor == null) {
                Class agencyClass = Agency.class;
                // Six Strings, two primitive booleans, the int mask and the marker type, matching
                // the args array slot for slot.
                constructor = agencyClass.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "Agency::class.java.getDe…tructorRef =\n        it }");
            }
            // Ten slots: the eight properties, the mask at index 8 and null at index 9 for the
            // marker parameter.
            Object[] args = new Object[10];
            // Checked only after the loop and endObject, so a missing name is reported once the
            // whole object has been consumed.
            if (name == null) {
                JsonDataException exception5 = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(exception5, "Util.missingProperty(\"name\", \"name\", reader)");
                throw exception5;
            }
            args[0] = name;
            args[1] = email;
            if (about == null) {
                JsonDataException exception6 = Util.missingProperty("about", "about", reader);
                Intrinsics.checkNotNullExpressionValue(exception6, "Util.missingProperty(\"about\", \"about\", reader)");
                throw exception6;
            }
            args[2] = about;
            args[3] = logo;
            args[4] = slug;
            args[5] = tutorialUrl;
            // Autoboxed into Boolean; reflection unboxes it for the primitive parameter.
            args[6] = addPropertyActive;
            args[7] = rentalPropertyAllowed;
            args[8] = Integer.valueOf(mask0);
            args[9] = null;
            Agency agency = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(agency, "localConstructor.newInst…mask0,\n        null\n    )");
            return agency;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Agency agency) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Agency fails at once with this message; only the fields inside may be null.
        Objects.requireNonNull(agency, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        stringAdapter.toJson(writer, agency.getName());
        writer.name("email");
        nullableStringAdapter.toJson(writer, agency.getEmail());
        writer.name("about");
        stringAdapter.toJson(writer, agency.getAbout());
        writer.name("logo");
        nullableStringAdapter.toJson(writer, agency.getLogoUrl());
        writer.name("slug");
        nullableStringAdapter.toJson(writer, agency.getSlug());
        writer.name("tutorial_video");
        nullableStringAdapter.toJson(writer, agency.getTutorialVideoUrl());
        writer.name("add_property_active");
        // The primitive flag is boxed so booleanAdapter can write it.
        booleanAdapter.toJson(writer, Boolean.valueOf(agency.getAddPropertyActive()));
        writer.name("rental_property_allowed");
        booleanAdapter.toJson(writer, Boolean.valueOf(agency.isRentalPropertyAllowed()));
        writer.endObject();
    }

    // Rethrows any throwable, including checked reflection exceptions, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op at run time, so checked exceptions leave
        // fromJson without a throws clause; the RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
