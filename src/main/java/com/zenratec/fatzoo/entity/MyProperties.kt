/*
 * Holds nullable appointment and house lists; appointmentList is a var, so it can be replaced
 * later.
 */
package com.zenratec.fatzoo.entity

data class MyProperties(
        var appointmentList: List<Appointment>? = null,
        val houseList: List<House>? = null)
