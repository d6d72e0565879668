/*
 * Keeps the list of discovered devices for a RecyclerView, merging repeats and removing entries by
 * MAC address. addItem replaces an equal entry in place or appends a new one, and deleteByAddress
 * drops the first entry whose MAC matches. Row taps go to the DeviceViewHolder listener. The
 * holder's information button opens a popup menu whose entries depend on the device's online and
 * mobile-context flags, and the chosen action is also sent to that listener.
 */
package ru.melritra.pandoranav.view.adapter;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import java.util.List;

import javax.inject.Inject;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.model.FoundDeviceModel;
import ru.melritra.pandoranav.view.adapter.viewHolder.DeviceViewHolder;
import ru.melritra.pandoranav.view.base.view.RecyclerAdapter;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

public class FoundDeviceAdapter extends RecyclerAdapter<FoundDeviceModel, DeviceViewHolder> {

    private DeviceViewHolder.OnItemClickListener onItemClickListener;

    @Inject
    public FoundDeviceAdapter(Activity context) {
        super(context);
    }

    /**
     * Equality comes from FoundDeviceModel.equals, so a rescanned device equal to one already
     * listed overwrites that entry instead of adding a second row. The whole list is redrawn in
     * both cases.
     */
    public void addItem(FoundDeviceModel foundDevice) {
        int position = items.indexOf(foundDevice);
        if (position != -1) {
            items.set(position, foundDevice);
        } else {
            items.add(foundDevice);
        }
        notifyDataSetChanged();
    }

    @Override
    public void addItems(List<FoundDeviceModel> items) {
        for (FoundDeviceModel item : items)
            addItem(item);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DeviceViewHolder holder = DeviceViewHolder.create(parent);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == NO_POSITION) return;

            if (onItemClickListener == null) return;

            onItemClickListener.onDeviceItemClicked(items.get(position));
        });
        // Uses the same position check as the row tap. The popup is only shown when a listener
        // exists, because its menu actions call that listener.
        holder.informationButton.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == NO_POSITION) return;

            if (onItemClickListener == null) return;

            showPopup(v, items.get(position));
        });
        return holder;
    }

    private void showPopup(View v, FoundDeviceModel foundDevice) {
        // findViewById checks the clicked view itself and then its descendants for the anchor id.
        View button = v.findViewById(R.id.buttonMore);
        PopupMenu popup = new PopupMenu(context, button);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.search_device_menu, popup.getMenu());
        // Rename is always hidden. More-info is shown only for online devices, and unbind only for
        // devices with a mobile context.
        popup.getMenu().findItem(R.id.menu_rename).setVisible(false);
        if (!foundDevice.isOnline())
            popup.getMenu().findItem(R.id.menu_more_info).setVisible(false);
        if (foundDevice.isHasMobileContext())
            popup.getMenu().findItem(R.id.menu_unbound).setVisible(true);
        else popup.getMenu().findItem(R.id.menu_unbound).setVisible(false);

        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_more_info:
                    onItemClickListener.onInformationButtonClicked(foundDevice);

                    break;
                case R.id.menu_unbound:
                    onItemClickListener.onUnboundButtonClicked(foundDevice);
                    return false;
            }
            return false;
        });
        popup.show();
    }

    public void setOnItemClickListener(DeviceViewHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns at once on an empty list; otherwise it scans for the first entry whose MAC equals
     * address. For example, if entries 0 and 1 do not match and entry 2 does, position becomes 2,
     * that entry is removed, and notifyItemRemoved(2) updates only that row. With no match the
     * list is left untouched.
     */
    public void deleteByAddress(String address) {
        if (items.isEmpty()) return;
        int position = -1;
        for (FoundDeviceModel fd : items) {
            if (fd.getMacAddress().equals(address)) {
                position = items.indexOf(fd);
                break;
            }
        }
        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }
}
