package com.zenratec.fatzoo.entity;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.lang.reflect.Constructor;
import java.util.Objects;

/**
 * Reads and writes Agency. name and about are required, and the other strings may be null. Both
 * flags are optional: an absent flag leaves its bit set in the mask passed to the constructor.
 */
public final class AgencyJsonAdapter extends l_2<Agency> {
    private final q.a options;
    private final l_2<String> stringAdapter;
    private final l_2<String> nullableStringAdapter;
    private final l_2<Boolean> booleanAdapter;
    /**
     * Resolved on first use and cached. A race between threads only repeats the lookup, since each
     * thread stores an equivalent constructor.
     */
    private volatile Constructor<Agency> constructorRef;

    public AgencyJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        // The option order fixes the switch indexes below: name is 0 and rental_property_allowed
        // is 7.
        q.a opts = q.a.a("name", "email", "about", "logo", "slug", "tutorial_video", "add_property_active", "rental_property_allowed");
        h_2.d(opts, "JsonReader.Options.of(\"n…rental_property_allowed\")");
        this.options = opts;
        l_2<String> nameAdapter = moshi.d(String.class, i_2.c, "name");
        h_2.d(nameAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"name\")");
        this.stringAdapter = nameAdapter;
        l_2<String> emailAdapter = moshi.d(String.class, i_2.c, "email");
        h_2.d(emailAdapter, "moshi.adapter(String::cl…     emptySet(), \"email\")");
        // Shared by email, logo, slug and tutorial_video, while stringAdapter serves name and
        // about.
        this.nullableStringAdapter = emailAdapter;
        l_2<Boolean> flagAdapter = moshi.d(Boolean.TYPE, i_2.c, "addPropertyActive");
        h_2.d(flagAdapter, "moshi.adapter(Boolean::c…     \"addPropertyActive\")");
        this.booleanAdapter = flagAdapter;
    }

    @Override
    public String toString() {
        // "GeneratedJsonAdapter(Agency)" is 28 characters, within the initial capacity of 32.
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(").append("Agency").append(')');

        String builderAction = sb.toString();
        h_2.d(builderAction, "StringBuilder(capacity).…builderAction).toString()");
        return builderAction;
    }

    @Override
    public Agency fromJson(q reader) {
        try {
            h_2.e(reader, "reader");
            reader.c();
            // All bits start set, and each flag that is read clears its own bit. Bits still set
            // mark flags absent from the JSON.
            int mask0 = -1;
            String name = null;
            String email = null;
            String about = null;
            String logo = null;
            String slug = null;
            String tutorialUrl = null;
            Boolean addPropertyActive = false;
            Boolean rentalPropertyAllowed = false;
            while (reader.R()) {
                switch (reader.e0(options)) {
                    // A name outside options is dropped along with its value instead of failing
                    // the read.
                    case -1:
                        reader.g0();
                        reader.h0();
                        break;
                    case 0:
                        name = stringAdapter.fromJson(reader);
                        // An explicit JSON null for name fails here. An absent name is caught
                        // after the loop.
                        if (name == null) {
                            n_2 exception = b.l.a.b0.c_2.m("name", "name", reader);
                            h_2.d(exception, "Util.unexpectedNull(\"nam…ame\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 1:
                        email = nullableStringAdapter.fromJson(reader);
                        break;
                    case 2:
                        about = stringAdapter.fromJson(reader);
                        if (about == null) {
                            n_2 exception2 = b.l.a.b0.c_2.m("about", "about", reader);
                            h_2.d(exception2, "Util.unexpectedNull(\"abo…out\",\n            reader)");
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
                            n_2 exception3 = b.l.a.b0.c_2.m("addPropertyActive", "add_property_active", reader);
                            h_2.d(exception3, "Util.unexpectedNull(\"add…property_active\", reader)");
                            throw exception3;
                        }
                        addPropertyActive = addPropertyActiveValue.booleanValue();
                        // -65 clears bit 6 (value 64), the flag's parameter position: -1 & -65 =
                        // -65.
                        mask0 &= -65;
                        break;
                    case 7:
                        Boolean rentalPropertyAllowedValue = booleanAdapter.fromJson(reader);
                        if (rentalPropertyAllowedValue == null) {
                            n_2 exception4 = b.l.a.b0.c_2.m("isRentalPropertyAllowed", "rental_property_allowed", reader);
                            h_2.d(exception4, "Util.unexpectedNull(\"isR…d\",\n              reader)");
                            throw exception4;
                        }
                        rentalPropertyAllowed = rentalPropertyAllowedValue.booleanValue();
                        // -129 clears bit 7 (value 128). With both flags read, the mask is -1 &
                        // -65 & -129 = -193.
                        mask0 &= -129;
                        break;
                }
            }
            reader.j();
            Constructor<Agency> constructor = constructorRef;
            if (constructor == null) {
                Class agencyClass = Agency.class;
                constructor = agencyClass.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, b.l.a.b0.c_2.c);
                constructorRef = constructor;
                h_2.d(constructor, "Agency::class.java.getDe…tructorRef =\n        it }");
            }
            // Ten slots: the eight field values, the mask, and null for the final parameter.
            Object[] args = new Object[10];
            // Required fields are checked only after the whole object is consumed, with name
            // checked before about.
            if (name == null) {
                n_2 exception5 = b.l.a.b0.c_2.g("name", "name", reader);
                h_2.d(exception5, "Util.missingProperty(\"name\", \"name\", reader)");
                throw exception5;
            }
            args[0] = name;
            args[1] = email;
            if (about == null) {
                n_2 exception6 = b.l.a.b0.c_2.g("about", "about", reader);
                h_2.d(exception6, "Util.missingProperty(\"about\", \"about\", reader)");
                throw exception6;
            }
            args[2] = about;
            args[3] = logo;
            args[4] = slug;
            args[5] = tutorialUrl;
            args[6] = addPropertyActive;
            args[7] = rentalPropertyAllowed;
            args[8] = Integer.valueOf(mask0);
            args[9] = null;
            Agency agency = constructor.newInstance(args);
            h_2.d(agency, "localConstructor.newInst…mask0,\n        null\n    )");
            return agency;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(v writer, Agency agency) {
        h_2.e(writer, "writer");
        // A null Agency is rejected, so writing null needs a wrapping adapter.
        Objects.requireNonNull(agency, "value was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written, null values included, in the same order as options.
        writer.c();
        writer.V("name");
        stringAdapter.toJson(writer, agency.getName());
        writer.V("email");
        nullableStringAdapter.toJson(writer, agency.getEmail());
        writer.V("about");
        stringAdapter.toJson(writer, agency.getAbout());
        writer.V("logo");
        nullableStringAdapter.toJson(writer, agency.getLogoUrl());
        writer.V("slug");
        nullableStringAdapter.toJson(writer, agency.getSlug());
        writer.V("tutorial_video");
        nullableStringAdapter.toJson(writer, agency.getTutorialVideoUrl());
        writer.V("add_property_active");
        booleanAdapter.toJson(writer, Boolean.valueOf(agency.getAddPropertyActive()));
        writer.V("rental_property_allowed");
        booleanAdapter.toJson(writer, Boolean.valueOf(agency.isRentalPropertyAllowed()));
        writer.u();
    }

    // Rethrows any throwable, including checked reflection exceptions, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
