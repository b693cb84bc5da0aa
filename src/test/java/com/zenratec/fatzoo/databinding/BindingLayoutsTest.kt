/*
 * Checks the generated view binding classes by reflection, using a themed Robolectric activity.
 * The parameter source lists every class ending in Binding found in the folder beside
 * LayoutProgressBinding. The test inflates each one through its static inflate method and checks
 * that every public instance field got a view. MainThemeTest separately checks that Fatzoo.Main
 * resolves a few attributes to the expected colour and styles.
 */
package com.zenratec.fatzoo.databinding

import android.app.Application
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.zenratec.fatzoo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every layout inflates through its binding class in an activity themed Fatzoo.Main: each view the
 * binding looks up is there with its type, and the theme resolves what the views ask of it.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest(private val name: String) {

    @Test
    fun layoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Inflation below goes through this activity, so the views are built against Fatzoo.Main.
        activity.setTheme(R.style.Fatzoo_Main)
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        val type = Class.forName("$PACKAGE.$name")
        // Bindings of merge layouts have only a two-argument inflate that needs a parent. Other
        // bindings use the three-argument form, called with attachToParent false so the root stays
        // detached.
        val merge = type.methods.any { it.name == "inflate" && it.parameterCount == 2 }
        val binding = if (merge) {
            type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
        } else {
            // Boolean::class.java is the primitive boolean type, which matches the generated
            // signature.
            type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, parent, false)
        } as ViewBinding

        assertNotNull(binding.root)
        // A null field means a view that some variant of the layout declares is missing from the
        // variant Robolectric inflated.
        type.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
            assertNotNull("$name.${it.name}", it.get(binding))
        }
    }

    companion object {
        private const val PACKAGE = "com.zenratec.fatzoo.databinding"

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> {
            // the folder of the compiled bindings (the tests' own classes sit in a folder of the same name)
            val folder = File(LayoutProgressBinding::class.java.getResource("LayoutProgressBinding.class")!!.toURI()).parentFile
            // Each parameter is the simple class name, so LayoutProgressBinding.class becomes
            // LayoutProgressBinding; sorting keeps the run order stable.
            return folder.list()!!.filter { it.endsWith("Binding.class") }.sorted()
                .map { arrayOf<Any>(it.removeSuffix(".class")) }
        }
    }
}

@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = Application::class)
class MainThemeTest {

    @Test
    fun mainThemeResolvesTheAttributesTheCodeAndViewsRead() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Fatzoo_Main)
        val value = TypedValue()
        assertTrue(activity.theme.resolveAttribute(R.attr.colorAccent, value, true))
        // value.data holds the final colour because the resolveRefs argument is true, which
        // follows references all the way down.
        assertEquals(ContextCompat.getColor(activity, R.color.accentColor), value.data)
        assertTrue(activity.theme.resolveAttribute(R.attr.editTextStyle, value, true))
        assertTrue(activity.theme.resolveAttribute(com.google.android.material.R.attr.colorSecondary, value, true))
        assertTrue(activity.theme.resolveAttribute(com.google.android.material.R.attr.bottomSheetDialogTheme, value, true))
        // resourceId is the style the theme points bottomSheetDialogTheme at.
        assertEquals(R.style.Fatzoo_Main_BottomSheetDialog, value.resourceId)
    }
}
