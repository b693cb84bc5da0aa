/*
 * Fills a Toothpick Module with values taken from the fragment. It reads the fragment through the
 * installer, so houseId, houseMode and houseInfo must be set before the scope is installed.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.HouseId
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import toothpick.ktp.binding.bind
import toothpick.config.Module

class PushHouseDetailsFragmentModuleBindings(private val installer: PushHouseDetailsFragmentScopeInstaller) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The Int is wrapped and qualified by HouseId, so injection points must request
        // PrimitiveWrapper with that name.
        module.bind(PrimitiveWrapper::class)
            .withName(HouseId::class)
            .toInstance(PrimitiveWrapper<Int>(installer.fragment.houseId))
        module.bind(HouseMode::class)
            .toInstance(installer.fragment.houseMode)
        // Bound as a single instance, so every injection in this scope receives the same HouseInfo
        // object.
        module.bind(HouseInfo::class)
            .toInstance(installer.fragment.houseInfo)
    }
}
