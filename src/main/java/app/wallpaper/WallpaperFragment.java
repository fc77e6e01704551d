/*
 * Shows a grid of wallpapers loaded as a JSON array over the network. onCreateView finds the
 * loading layout and recycler and keeps both in viewHolder. It builds a GalleryAdapter over the
 * static items list. It then starts a load if a network is available and shows a message dialog if
 * not. loadWallpapers shows the loading layout and records it in LoadingView.current. It then
 * queues the request, whose success response goes to WallpaperLoadCallback; that callback refills
 * items and notifies the adapter.
 */
package app.wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talhainc.koster_sms.R;

import app.action.ActionHandler;
import app.adapter.GalleryAdapter;
import app.callback.ActionCallback;
import app.fragment.BaseFragment;
import app.holder.ValueHolder;
import app.network.ArrayRequest;
import app.util.AppUtils;
import app.view.ViewUtils;

import java.util.ArrayList;

public class WallpaperFragment extends BaseFragment {
    /**
     * Static, so it outlives the fragment and is shared by all instances; load callbacks refill
     * it.
     */
    public static final ArrayList items = new ArrayList();
    public GalleryAdapter adapter;
    public View rootView;
    public ValueHolder viewHolder;

    /**
     * Needs viewHolder to be set, because the loading layout is read from viewHolder.first; here
     * it is wrapped in an ActionHandler, not an ActionCallback.
     */
    public final void loadWallpapers() {
        (LoadingView.current = (LinearLayout) ((ActionHandler) this.viewHolder.first).target).setVisibility(View.VISIBLE);
        // Each load queues a new request with its own callback tied to this fragment.
        ViewUtils.getRequestQueue(requireContext()).add(new ArrayRequest("https://content.example/api/wallpaper.php", new WallpaperLoadCallback(this), new ActionCallback(8, this)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_wallpaper, viewGroup, false);
        int missingId = R.id.loadingLayout;
        View loadingView = ViewUtils.findChildViewById(this.rootView, R.id.loadingLayout);
        if (loadingView != null) {
            ActionHandler actionHandler = new ActionHandler(6, (LinearLayout) loadingView);
            RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(this.rootView, R.id.recycler);
            if (recyclerView != null) {
                // first wraps the loading layout and second holds the recycler; loadWallpapers and
                // WallpaperLoadCallback read the views from here.
                this.viewHolder = new ValueHolder(actionHandler, 22, recyclerView);
                Context context = requireContext();
                // The adapter shares the static list, not a copy. Wallpapers from an earlier load
                // show as soon as the view is rebuilt, and a callback refill followed by a notify
                // updates the grid.
                ArrayList arrayList = items;
                WallpaperLoadCallback wallpaperLoadCallback = new WallpaperLoadCallback(this);
                GalleryAdapter galleryAdapter = new GalleryAdapter(1);
                galleryAdapter.context = context;
                galleryAdapter.items = arrayList;
                galleryAdapter.listener = wallpaperLoadCallback;
                this.adapter = galleryAdapter;
                ((RecyclerView) this.viewHolder.second).setLayoutManager(new GridLayoutManager());
                ((RecyclerView) this.viewHolder.second).setAdapter(galleryAdapter);
                // Without a connection no request is queued; only the dialog appears.
                if (AppUtils.isNetworkAvailable(requireContext())) {
                    loadWallpapers();
                } else {
                    AppUtils.showMessageDialog(requireContext(), "No Internet connection..", new ActionHandler(9, this));
                }
                return this.rootView;
            }
            // Reached when the recycler is missing, so the exception names it.
            missingId = R.id.recycler;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(this.rootView.getResources().getResourceName(missingId)));
    }
}
