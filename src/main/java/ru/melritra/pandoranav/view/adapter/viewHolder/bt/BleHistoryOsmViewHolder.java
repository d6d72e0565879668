/*
 * Renders one history point as a timeline row with a track marker, time, date, speed, temperature
 * and a grayscale map snapshot. The map image is taken from the image loader's disk cache when it
 * is there. Otherwise the loader fetches it, and the cached file is shown once the fetch
 * completes. Both paths draw through Picasso with the same fit, center-crop and grayscale steps.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ui.timeline.RoundTimelineView;
import ru.melritra.pandoranav.util.GrayScaleTransformation;
import ru.melritra.pandoranav.util.VectorDrawableUtils;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.history.HistoryItemModel;

public class BleHistoryOsmViewHolder extends AbstractItemViewHolder<HistoryItemModel> {
    public static final int LAYOUT = R.layout.view_bt_history_osm_item;
    /**
     * These formats use the device's default locale and time zone.
     */
    private final SimpleDateFormat currentDateFormat = new SimpleDateFormat("dd MMMM yyyy");
    private final SimpleDateFormat currentTimeFormat = new SimpleDateFormat("HH:mm");
    private final DecimalFormat voltageFormatter = new DecimalFormat("##.##");

    @BindView(R.id.tracker)
    public RoundTimelineView tracker;
    @BindView(R.id.time)
    public AppCompatTextView time;
    @BindView(R.id.date)
    public AppCompatTextView date;
    @BindView(R.id.speedText)
    public AppCompatTextView speedText;
    @BindView(R.id.tempText)
    public AppCompatTextView tempText;
    @BindView(R.id.mapView)
    public ImageView mMapView;

    public BleHistoryOsmViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(HistoryItemModel item) {
        // A track id of 0xFFFF hides the marker. Any other id shows one of three marker styles.
        if (item.getTrackId() == 0xFFFF) {
            tracker.setVisibility(View.GONE);
        } else {
            tracker.setVisibility(View.VISIBLE);
            // Start is tested before finish, so a point flagged as both is drawn as a start.
            // Timeline types 3 and 0 use the active marker, and type 1 uses the inactive one.
            if (item.getPointFlags().isStartTrack()){
                tracker.setTimelineType(3);
                tracker.setImageDrawable(VectorDrawableUtils.getDrawable(tracker.getContext(), R.drawable.history_active_marker_drawable, R.color.colorPrimary));
            } else if (item.getPointFlags().isFinishTrack()){
                tracker.setTimelineType(0);
                tracker.setImageDrawable(VectorDrawableUtils.getDrawable(tracker.getContext(), R.drawable.history_active_marker_drawable, R.color.colorPrimary));
            } else {
                tracker.setTimelineType(1);
                tracker.setImageDrawable(VectorDrawableUtils.getDrawable(tracker.getContext(), R.drawable.history_inactive_marker_drawable, R.color.colorPrimary));
            }
        }

        time.setText(currentTimeFormat.format(item.getTime()));
        date.setText(currentDateFormat.format(item.getTime()));
        clearStringBuilder();
        // Speed and temperature are shown as given, followed by the localized km/h unit or by a
        // degree sign and C.
        speedText.setText(stringBuilder.append(item.getSpeed())
                .append(speedText.getContext().getString(R.string.text_kmph)).toString());

        clearStringBuilder();
        tempText.setText(stringBuilder.append(item.getTemperature())
                .append("\u00b0").append("C").toString());

        // Looks for an already downloaded map file keyed by the image URL. A null result and a
        // file that no longer exists both mean the image must be fetched.
        final File image = DiskCacheUtils.findInCache(item.getImageUrl(),
                NavApp.getInstance().getImageLoader().getDiskCache());
        if (image == null || !image.exists()) {
            NavApp.getInstance().getImageLoader().loadImage(item.getImageUrl(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // Clears the image so a reused row does not keep showing the previous item's
                    // map while this one loads.
                    mMapView.setImageBitmap(null);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The loaded bitmap is not used. The file is read again from the disk cache,
                    // so both paths go through the same Picasso transform.
                    Picasso.with(mMapView.getContext())
                            .load(DiskCacheUtils.findInCache(imageUri,
                                    NavApp.getInstance().getImageLoader().getDiskCache()))
                            .fit()
                            .centerCrop()
                            .transform(new GrayScaleTransformation())
                            .into(mMapView);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        } else {
            // When the map is already cached, it is loaded straight from the file without the
            // image loader.
            Picasso.with(mMapView.getContext())
                    .load(image)
                    .fit()
                    .centerCrop()
                    .transform(new GrayScaleTransformation())
                    .into(mMapView);
        }
    }
}
