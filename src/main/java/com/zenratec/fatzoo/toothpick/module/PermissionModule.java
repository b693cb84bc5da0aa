/*
 * Binds four PermissionDelegate instances, one per qualifier annotation, for the camera, storage,
 * calendar and location permissions. Each delegate shares the LaunchActivityDelegate and
 * ResourceManager resolved from the given scope at construction, the wrapped number 23, and its
 * own wrapped array of Android permission strings. All four share one type, so the qualifier alone
 * decides which one an injection point receives. They are bound as ready instances, so each named
 * lookup returns the same object every time.
 */
package com.zenratec.fatzoo.toothpick.module;

import android.Manifest;

import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.data.PermissionDelegate;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;
import com.zenratec.fatzoo.toothpick.qualifier.CameraPermission;
import com.zenratec.fatzoo.toothpick.qualifier.ExternalCalendarPermission;
import com.zenratec.fatzoo.toothpick.qualifier.ExternalStoragePermission;
import com.zenratec.fatzoo.toothpick.qualifier.LocationPermission;

import toothpick.ktp.binding.BindingKt;
import toothpick.ktp.binding.CanBeBound;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import toothpick.Scope;
import toothpick.config.Module;

public final class PermissionModule extends Module {
    public PermissionModule(Scope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");

        // Both dependencies are read from the scope now, not lazily, so that scope must already
        // bind LaunchActivityDelegate and ResourceManager under no name, as AppModule does.
        LaunchActivityDelegate launchActivityDelegate
                = scope.getInstance(LaunchActivityDelegate.class, null);
        ResourceManager resourceManager
                = scope.getInstance(ResourceManager.class, null);

        // The camera delegate requests a single permission; an injection point needs the
        // CameraPermission qualifier to get it.
        CanBeBound cameraPermissionBinding = BindingKt.bind(this, Reflection.getOrCreateKotlinClass(PermissionDelegate.class)).withName(Reflection.getOrCreateKotlinClass(CameraPermission.class));
        cameraPermissionBinding.toInstance(
                new PermissionDelegate(
                        launchActivityDelegate,
                        new PrimitiveWrapper<>(23),
                        new PrimitiveWrapper<>(new String[]{
                                Manifest.permission.CAMERA
                        }),
                        resourceManager
                )
        );

        // The storage delegate carries both the read and the write permission in one array, in
        // that order.
        CanBeBound externalStoragePermissionBinding = BindingKt.bind(this, Reflection.getOrCreateKotlinClass(PermissionDelegate.class)).withName(Reflection.getOrCreateKotlinClass(ExternalStoragePermission.class));
        externalStoragePermissionBinding.toInstance(
                new PermissionDelegate(
                        launchActivityDelegate,
                        new PrimitiveWrapper<>(23),
                        new PrimitiveWrapper<>(new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }),
                        resourceManager
                )
        );

        // Bound under ExternalCalendarPermission; its array holds the read and write calendar
        // permissions.
        CanBeBound editCalendarPermissionBinding = BindingKt.bind(this, Reflection.getOrCreateKotlinClass(PermissionDelegate.class))
                .withName(Reflection.getOrCreateKotlinClass(ExternalCalendarPermission.class));
        editCalendarPermissionBinding.toInstance(
                new PermissionDelegate(
                        launchActivityDelegate,
                        new PrimitiveWrapper<>(23),
                        new PrimitiveWrapper<>(new String[]{
                                Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR
                        }),
                        resourceManager
                )
        );

        // The location delegate holds only fine location; its array has no coarse-location
        // permission.
        CanBeBound locationPermissionBinding = BindingKt.bind(this, Reflection.getOrCreateKotlinClass(PermissionDelegate.class))
                .withName(Reflection.getOrCreateKotlinClass(LocationPermission.class));
        locationPermissionBinding.toInstance(
                new PermissionDelegate(
                        launchActivityDelegate,
                        new PrimitiveWrapper<>(23),
                        new PrimitiveWrapper<>(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION
                        }),
                        resourceManager
                )
        );
    }
}
