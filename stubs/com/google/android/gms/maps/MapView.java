// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which the
// registry does not serve before the move to androidx. The view shows a plain placeholder in
// place of map tiles; its GoogleMap keeps markers and camera position.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    /** Colour of the placeholder that stands where the tiles would be. */
    private static final int PLACEHOLDER_COLOR = Color.rgb(0xE5, 0xE3, 0xDF);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Callbacks waiting for the map, which exists once onCreate has run. */
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

    private GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(PLACEHOLDER_COLOR);
    }

    /**
     * The bundle is ignored here, so a recreated view starts from the default camera position,
     * unlike the real MapView, which restores its state from savedInstanceState.
     */
    public final void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap();
        }
        deliverPending();
    }

    /** Hands the map to callback on the main thread, once onCreate has run. */
    public void getMapAsync(OnMapReadyCallback callback) {
        pendingCallbacks.add(callback);
        if (map != null) {
            deliverPending();
        }
    }

    private void deliverPending() {
        final List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        final GoogleMap readyMap = map;
        for (final OnMapReadyCallback callback : callbacks) {
            mainHandler.post(() -> callback.onMapReady(readyMap));
        }
    }
}
