/*
 * Toothpick scope installer that copies the fragment's house id, mode and info into one module and
 * installs it, so objects created in that scope can inject them.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.HouseId
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class HouseDetailsScopeInstaller(
        private val fragment: HouseDetailsFragment
) : (Scope) -> Unit {

    override fun invoke(scope: Scope) {
        val module = Module()
        // The id is wrapped in PrimitiveWrapper and named by the HouseId qualifier, so injection
        // points must ask for it with that qualifier.
        module.bind(PrimitiveWrapper::class).withName(HouseId::class).toInstance(PrimitiveWrapper(fragment.houseId))
        // Mode and info are read from the fragment when invoke runs, so the fragment must hold
        // them before the scope is opened.
        module.bind(HouseMode::class).toInstance(fragment.houseMode)
        module.bind(HouseInfo::class).toInstance(fragment.houseInfo)
        scope.installModules(module)
    }
}
