/*
 * Renders a tappable camera tile inside a mixed-type list. isForViewType claims any position
 * holding a CameraItem, onCreateViewHolder inflates the tile, and the holder forwards each tap on
 * the tile's root view to the listener given to the delegate. No item data is bound, so the one
 * handler set per holder serves every row it is recycled into.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.zenratec.fatzoo.databinding.ItemCameraBinding;
import com.zenratec.fatzoo.ui.global.entity.CameraItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class CameraDelegate extends AdapterDelegate<List<? extends Object>> {

    /**
     * Package-visible so the inner ViewHolder's click handler can call it; it takes no arguments.
     */
    final Function0<Unit> cameraClickListener;

    public CameraDelegate(@NotNull Function0<Unit> cameraClickListener) {
        super();
        Intrinsics.checkNotNullParameter(cameraClickListener, "cameraClickListener");
        this.cameraClickListener = cameraClickListener;
    }

    public boolean isForViewType(@NotNull List<? extends Object> items, int position) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The position must lie within items, since List.get throws IndexOutOfBoundsException
        // otherwise.
        return items.get(position) instanceof CameraItem;
    }

    public void onBindViewHolder(@NotNull List<? extends Object> items, int position, @NotNull RecyclerView.ViewHolder viewHolder, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        ItemCameraBinding binding = ItemCameraBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemCameraBinding.inflat….context), parent, false)");
        return new ViewHolder(binding);
    }

    /**
     * Non-static so the click handler can reach the enclosing delegate's listener.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(ItemCameraBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    CameraDelegate.this.cameraClickListener.invoke();
                }
            });
        }
    }
}
