/*
 * Draws one point of a track history list. Points with no track hide the timeline marker. Other
 * points pick a timeline type and marker from their start and finish flags, and every point shows
 * its time as HH:mm.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import java.text.SimpleDateFormat;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.ui.timeline.RoundTimelineView;
import ru.melritra.pandoranav.util.VectorDrawableUtils;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.history.TrackItemModel;

public class TrackViewHolder extends AbstractItemViewHolder<TrackItemModel> {

    public final static int LAYOUT = R.layout.view_track_event;

    @BindView(R.id.time)
    public AppCompatTextView time;
    @BindView(R.id.tracker)
    public RoundTimelineView tracker;

    /**
     * Each holder gets its own formatter, and it formats with the default locale and time zone.
     */
    private final SimpleDateFormat currentTimeFormat = new SimpleDateFormat("HH:mm");

    public TrackViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(TrackItemModel viewModel) {

        // 65535 marks a point that belongs to no track
        if (viewModel.getTrackId() == 65535) {
            tracker.setVisibility(View.GONE);
        } else {
            tracker.setVisibility(View.VISIBLE);
            // Start is checked first, so a point flagged as both start and finish is drawn with
            // type 3.
            if (viewModel.getPointFlags().isStartTrack()) {
                tracker.setTimelineType(3);
                tracker.setImageDrawable(VectorDrawableUtils.getDrawable(itemView.getContext(), R.drawable.history_active_marker_drawable, R.color.colorPrimary));
            } else if (viewModel.getPointFlags().isFinishTrack()) {
                tracker.setTimelineType(0);
                tracker.setImageDrawable(VectorDrawableUtils.getDrawable(itemView.getContext(), R.drawable.history_active_marker_drawable, R.color.colorPrimary));
            } else {
                tracker.setTimelineType(1);
                tracker.setImageDrawable(VectorDrawableUtils.getDrawable(itemView.getContext(), R.drawable.history_inactive_marker_drawable, R.color.colorPrimary));
            }
        }

        // The time is shown even when the marker is hidden.
        time.setText(currentTimeFormat.format(viewModel.getTime()));
    }
}
