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

import f.c.u.a.a;

import h.r.c.h_2;
import h.r.c.t;

import p.g_2;
import p.k.b_2;

public final class PermissionModule extends b_2 {
    public PermissionModule(g_2 scope) {
        h_2.e(scope, "scope");

        // These two are obtained from the scope once and shared by all four PermissionDelegate
        // objects below.
        LaunchActivityDelegate launchActivityDelegate
                = scope.f(LaunchActivityDelegate.class, null);
        ResourceManager resourceManager
                = scope.f(ResourceManager.class, null);

        // Each permission group gets its own PermissionDelegate, told apart only by its qualifier
        // annotation. Every delegate is given the same wrapped 23, so changing it in one place
        // leaves the other three unchanged.
        p.m.b.a cameraPermissionBinding = a.h(this, t.a(PermissionDelegate.class)).e(t.a(CameraPermission.class));
        cameraPermissionBinding.c(
                new PermissionDelegate(
                        launchActivityDelegate,
                        new PrimitiveWrapper<>(23),
                        new PrimitiveWrapper<>(new String[]{
                                Manifest.permission.CAMERA
                        }),
                        resourceManager
                )
        );

        // Read and write storage are in one array, so they are handled together as one group.
        p.m.b.a externalStoragePermissionBinding = a.h(this, t.a(PermissionDelegate.class)).e(t.a(ExternalStoragePermission.class));
        externalStoragePermissionBinding.c(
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

        // The qualifier here is ExternalCalendarPermission, and both READ_CALENDAR and
        // WRITE_CALENDAR are in its array.
        p.m.b.a editCalendarPermissionBinding = a.h(this, t.a(PermissionDelegate.class))
                .e(t.a(ExternalCalendarPermission.class));
        editCalendarPermissionBinding.c(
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

        // This array holds only ACCESS_FINE_LOCATION.
        p.m.b.a locationPermissionBinding = a.h(this, t.a(PermissionDelegate.class))
                .e(t.a(LocationPermission.class));
        locationPermissionBinding.c(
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
