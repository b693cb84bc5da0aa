/*
 * Converts Interest to and from a JSON object with the keys id, interest, comment, user and house,
 * passing each value to an adapter obtained from the Moshi instance in the constructor. fromJson
 * collects the values, rejects explicit nulls and absent required keys, then builds the result
 * through a reflective constructor that takes the five values, a bit mask and a marker, so an
 * absent comment gets that constructor's default. toJson writes the five keys in a fixed order.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;

public final class InterestJsonAdapter extends JsonAdapter<Interest> {
   private final JsonReader.Options options;
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<InterestLevel> interestLevelAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<UserInfo> userInfoAdapter;
   private final JsonAdapter<House> houseAdapter;
   /**
    * Set on the first fromJson that reaches the lookup. If two threads both find it null they
    * repeat the same lookup, and volatile makes the stored reference visible to later reads.
    */
   private volatile Constructor<Interest> constructorRef;

   public Interest fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         Integer id = null;
         InterestLevel interestLevel = null;
         String comment = null;
         UserInfo user = null;
         House house = null;
         // Set bits tell the defaults constructor to use the default value of that parameter
         int mask0 = -1;

         while(reader.hasNext()) {
            // Case numbers are positions in options: 0 id, 1 interest, 2 comment, 3 user, 4 house.
            // -1 is any other key, whose name and value are skipped. A repeated key overwrites the
            // earlier value.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.intAdapter.fromJson(reader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               interestLevel = this.interestLevelAdapter.fromJson(reader);
               if (interestLevel == null) {
                  throw Util.unexpectedNull("interestLevel", "interest", reader);
               }
               break;
            case 2:
               comment = this.nullableStringAdapter.fromJson(reader);
               // ANDing with -5 (~4) clears bit 2, the comment parameter's position, so the mask
               // goes from -1 to -5 and the constructor takes the read value instead of its
               // default. An explicit JSON null also clears the bit, so null is passed.
               mask0 &= -5;
               break;
            case 3:
               user = this.userInfoAdapter.fromJson(reader);
               if (user == null) {
                  throw Util.unexpectedNull("user", "user", reader);
               }
               break;
            case 4:
               house = this.houseAdapter.fromJson(reader);
               if (house == null) {
                  throw Util.unexpectedNull("house", "house", reader);
               }
            }
         }

         reader.endObject();
         Constructor localConstructor = this.constructorRef;
         if (localConstructor == null) {
            Class<Interest> interestClass = Interest.class;
            // The five property types, an int for the mask and the marker class. The list must
            // match the Interest constructor's parameters, or getDeclaredConstructor throws
            // NoSuchMethodException.
            Class[] parameterTypes = new Class[]{Integer.TYPE, InterestLevel.class, String.class, UserInfo.class, House.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            Constructor<Interest> created = interestClass.getDeclaredConstructor(parameterTypes);
            this.constructorRef = created;
            localConstructor = created;
         }

         Object[] args = new Object[7];
         // Required keys are checked in the order id, interest, user, house, so only the first
         // absent one is reported; comment is optional.
         if (id == null) {
            throw Util.missingProperty("id", "id", reader);
         } else {
            args[0] = id;
            if (interestLevel == null) {
               throw Util.missingProperty("interestLevel", "interest", reader);
            } else {
               args[1] = interestLevel;
               args[2] = comment;
               if (user == null) {
                  throw Util.missingProperty("user", "user", reader);
               } else {
                  args[3] = user;
                  if (house == null) {
                     throw Util.missingProperty("house", "house", reader);
                  } else {
                     args[4] = house;
                     args[5] = mask0;
                     args[6] = null;
                     Object instance = localConstructor.newInstance(args);
                     return (Interest)instance;
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Catching Throwable also covers the checked reflection exceptions. Each throwable is
         // rethrown unchanged, including JsonDataException from Util and the
         // InvocationTargetException in which newInstance wraps constructor exceptions.
         throw sneakyThrow(thrown);
      }
   }

   public void toJson(JsonWriter writer, Interest value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.intAdapter.toJson(writer, value.getId());
         writer.name("interest");
         this.interestLevelAdapter.toJson(writer, value.getInterestLevel());
         writer.name("comment");
         this.nullableStringAdapter.toJson(writer, value.getComment());
         writer.name("user");
         this.userInfoAdapter.toJson(writer, value.getUser());
         writer.name("house");
         this.houseAdapter.toJson(writer, value.getHouse());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(Interest)";
   }

   public InterestJsonAdapter(Moshi moshi) {
      super();
      // The positions of these names are the case labels in fromJson, so reordering them means
      // reordering the switch.
      this.options = JsonReader.Options.of("id", "interest", "comment", "user", "house");
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
      this.interestLevelAdapter = moshi.adapter(InterestLevel.class, EmptySet.INSTANCE, "interestLevel");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "comment");
      this.userInfoAdapter = moshi.adapter(UserInfo.class, EmptySet.INSTANCE, "user");
      this.houseAdapter = moshi.adapter(House.class, EmptySet.INSTANCE, "house");
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
