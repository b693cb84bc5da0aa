package com.zenratec.fatzoo.entity;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;

import java.lang.reflect.Constructor;

/**
 * Reads and writes Interest as an object with the keys id, interest, comment, user and house. The
 * property interestLevel uses the key "interest".
 */
public final class InterestJsonAdapter extends l_2<Interest> {
   private final q.a options;
   private final l_2<Integer> intAdapter;
   private final l_2<InterestLevel> interestLevelAdapter;
   private final l_2<String> nullableStringAdapter;
   private final l_2<UserInfo> userInfoAdapter;
   private final l_2<House> houseAdapter;
   /**
    * The constructor is looked up on first use and then cached. Two threads may both look it up
    * and either result is kept, so no lock is taken.
    */
   private volatile Constructor<Interest> constructorRef;

   public Interest fromJson(q reader) {
      try {
         reader.c();
         Integer id = null;
         InterestLevel interestLevel = null;
         String comment = null;
         UserInfo user = null;
         House house = null;
         // Set bits tell the defaults constructor to use the default value of that parameter
         int mask0 = -1;

         while(reader.R()) {
            // Case numbers follow the order of names in options, which is built in the
            // constructor. Reorder both together.
            switch(reader.e0(this.options)) {
            // A name outside options gives -1 and is stored into no field.
            case -1:
               reader.g0();
               reader.h0();
               break;
            case 0:
               id = this.intAdapter.fromJson(reader);
               // A key present with a null value fails here. A key never seen fails after the
               // loop.
               if (id == null) {
                  throw c_2.m("id", "id", reader);
               }
               break;
            case 1:
               interestLevel = this.interestLevelAdapter.fromJson(reader);
               if (interestLevel == null) {
                  throw c_2.m("interestLevel", "interest", reader);
               }
               break;
            case 2:
               comment = this.nullableStringAdapter.fromJson(reader);
               // -1 & -5 clears only bit 2 (value 4), so the comment read here is used instead of
               // the default, even when it is null. With no comment key the bit stays set.
               mask0 &= -5;
               break;
            case 3:
               user = this.userInfoAdapter.fromJson(reader);
               if (user == null) {
                  throw c_2.m("user", "user", reader);
               }
               break;
            case 4:
               house = this.houseAdapter.fromJson(reader);
               if (house == null) {
                  throw c_2.m("house", "house", reader);
               }
            }
         }

         reader.j();
         Constructor localConstructor = this.constructorRef;
         if (localConstructor == null) {
            Class<Interest> interestClass = Interest.class;
            // This must match the Interest constructor exactly: the five field types, then the int
            // mask, then one trailing parameter. Any mismatch throws NoSuchMethodException.
            Class[] parameterTypes = new Class[]{Integer.TYPE, InterestLevel.class, String.class, UserInfo.class, House.class, Integer.TYPE, c_2.c};
            Constructor<Interest> created = interestClass.getDeclaredConstructor(parameterTypes);
            this.constructorRef = created;
            localConstructor = created;
         }

         Object[] args = new Object[7];
         // Required fields absent from the object fail here. Only comment may stay null.
         if (id == null) {
            throw c_2.g("id", "id", reader);
         } else {
            args[0] = id;
            if (interestLevel == null) {
               throw c_2.g("interestLevel", "interest", reader);
            } else {
               args[1] = interestLevel;
               args[2] = comment;
               if (user == null) {
                  throw c_2.g("user", "user", reader);
               } else {
                  args[3] = user;
                  if (house == null) {
                     throw c_2.g("house", "house", reader);
                  } else {
                     args[4] = house;
                     args[5] = mask0;
                     // The trailing parameter is always passed null.
                     args[6] = null;
                     Object instance = localConstructor.newInstance(args);
                     return (Interest)instance;
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Reflection exceptions are rethrown unchanged, so a failure inside the Interest
         // constructor surfaces wrapped in InvocationTargetException.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * A null value throws. Otherwise all five keys are always written, comment included even when
    * it is null.
    */
   public void toJson(v writer, Interest value) {
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.c();
         writer.V("id");
         this.intAdapter.toJson(writer, value.getId());
         writer.V("interest");
         this.interestLevelAdapter.toJson(writer, value.getInterestLevel());
         writer.V("comment");
         this.nullableStringAdapter.toJson(writer, value.getComment());
         writer.V("user");
         this.userInfoAdapter.toJson(writer, value.getUser());
         writer.V("house");
         this.houseAdapter.toJson(writer, value.getHouse());
         writer.u();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(Interest)";
   }

   public InterestJsonAdapter(z moshi) {
      super();
      // The order of these names fixes the case numbers in fromJson.
      q.a options = q.a.a("id", "interest", "comment", "user", "house");
      this.options = options;
      l_2 adapter = moshi.d(Integer.TYPE, i_2.c, "id");
      this.intAdapter = adapter;
      adapter = moshi.d(InterestLevel.class, i_2.c, "interestLevel");
      this.interestLevelAdapter = adapter;
      adapter = moshi.d(String.class, i_2.c, "comment");
      this.nullableStringAdapter = adapter;
      adapter = moshi.d(UserInfo.class, i_2.c, "user");
      this.userInfoAdapter = adapter;
      adapter = moshi.d(House.class, i_2.c, "house");
      this.houseAdapter = adapter;
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
