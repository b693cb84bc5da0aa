/*
 * Checks that the Moshi instance from MoshiProvider reads a House from JSON and writes it back to
 * an equal House. The JSON has a nested user, a photo list, an ISO date, enum strings and a key
 * House does not know. houseJson builds that JSON and can drop one key, which lets the second test
 * show that a missing required field makes reading throw. The round trip runs again with the
 * JVM-wide default Joda zone set to UTC+10, and the old zone is put back in a finally block.
 */
package com.zenratec.fatzoo.toothpick.provider

import com.squareup.moshi.JsonDataException
import com.zenratec.fatzoo.entity.Authority
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MoshiProviderTest {

    /**
     * JUnit 4 makes a new test-class instance for each test, so each test gets its own adapter.
     */
    private val adapter = MoshiProvider().get().adapter(House::class.java)

    /**
     * Map values are raw JSON fragments: strings carry their own quotes, and a null value is
     * written as the literal null.
     */
    private fun houseJson(without: String? = null): String {
        // linkedMapOf keeps the order of insertion, so fields come out in the order listed.
        val fields = linkedMapOf(
                "id" to "7", "action" to "\"rent\"", "address" to "\"1 Sea Rd\"",
                "land_size_original" to "450.5", "land_size_units" to "\"m2\"", "baths_count" to "2",
                "carparks_count" to "1", "bedrooms_count" to "3", "price" to "\"650\"",
                "user" to """{"uuid": "u-1", "fullname": "Ann Agent", "about": "Local agent",
                    "photo": {"id": "p0", "width": 10, "height": 10, "thumbnail": "http://127.0.0.1/p0.png"},
                    "appointment_schedule": 4, "email": "ann@example.com", "phones": null}""",
                "photos" to """[{"id": "p1", "width": 800, "height": 600, "thumbnail": "http://127.0.0.1/p1.png"},
                    {"id": "p2", "width": 640, "height": 480, "thumbnail": "http://127.0.0.1/p2.png"}]""",
                "main_photo" to null, "get_auction_date" to "\"2021-05-01T10:30:00Z\"",
                "authority" to "\"auction\"", "created_via" to "\"app\"", "show_price" to "true",
                "is_show_suburbs" to "false", "unknown_key" to "[1, 2]")
        // Removing a key that is not in the map does nothing, so a misspelled name leaves the JSON
        // whole.
        without?.let { fields.remove(it) }
        // Each entry becomes "key": value, joined by commas inside braces; for example
        // "main_photo" to null gives "main_photo": null.
        return fields.entries.joinToString(",", "{", "}") { (k, v) -> "\"$k\": ${v ?: "null"}" }
    }

    @Test
    fun readsHouseWithNestedUserPhotosAndDatesAndWritesItBack() {
        val house = adapter.fromJson(houseJson())!!

        assertEquals(7, house.id)
        assertEquals(HouseAction.RENT, house.action)
        assertEquals(Authority.AUCTION, house.authority)
        assertEquals("Ann Agent", house.user.fullName)
        assertEquals(4, house.user.scheduleId)
        assertEquals(listOf("p1", "p2"), house.photos.map { it.id })
        // isEqual compares only the instant, while equals would also compare the zone, which
        // reading may set differently.
        assertTrue(DateTime.parse("2021-05-01T10:30:00Z").isEqual(house.auctionDate))
        assertNull(house.mainPhoto)
        // properties absent from the JSON keep House's own defaults
        assertEquals(false, house.isUnderOffer)
        assertNull(house.likeAmount)

        // The House written out must read back equal under House.equals.
        assertEquals(house, adapter.fromJson(adapter.toJson(house)))

        // A device away from UTC writes the dates so that they are read back too.
        val zone = DateTimeZone.getDefault()
        // The offset is fixed, so the result does not depend on the zone rules of the machine
        // running the test.
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(10))
        try {
            val local = adapter.fromJson(houseJson())!!
            assertEquals(local, adapter.fromJson(adapter.toJson(local)))
        } finally {
            // The default zone is global to the JVM, so leaving +10 in place would affect every
            // later test.
            DateTimeZone.setDefault(zone)
        }
    }

    /**
     * The test passes only if reading throws JsonDataException.
     */
    @Test(expected = JsonDataException::class)
    fun missingRequiredFieldFails() {
        adapter.fromJson(houseJson(without = "address"))
    }
}
