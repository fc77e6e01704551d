/*
 * Builds the searchable category screen. onCreateView looks up every required child view and fails
 * with the ID of the first one missing. It then opens the "settings" preferences, loads the shared
 * items, and attaches a click handler and a SearchTextWatcher. Last it calls setupLayout, which
 * picks a list or grid layout and installs the adapter. The watcher later filters the items copy
 * and replaces the adapter's list.
 */
package app.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talhainc.koster_sms.R;

import app.adapter.StatusAdapter;
import app.callback.ActionCallback;
import app.databinding.ListBinding;
import app.fragment.BaseFragment;
import app.holder.ValueHolder;
import app.listener.ClickHandler;
import app.util.AppUtils;
import app.view.ViewUtils;

import java.util.ArrayList;

public class SearchableListFragment extends BaseFragment {
    public StatusAdapter adapter;
    public ListBinding binding;
    public ValueHolder prefs;
    public int layoutRes;
    public View rootView;
    /**
     * An unfiltered snapshot of AppUtils.items that SearchTextWatcher filters on every edit.
     */
    public ArrayList items = new ArrayList();

    /**
     * Needs prefs and binding to be set, since it reads both; onCreateView assigns them before
     * calling it. When "isList" is unset it falls back to false, which gives the grid layout.
     */
    public final void setupLayout() {
        if (((SharedPreferences) this.prefs.first).getBoolean("isList", false)) {
            this.layoutRes = R.layout.item_category_list;
            ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(1));
        } else {
            this.layoutRes = R.layout.item_category_grid;
            ((RecyclerView) this.binding.recyclerView).setLayoutManager(new GridLayoutManager());
        }
        // The adapter starts on the shared AppUtils.items list itself. The copy taken at the end
        // is what searching reads from.
        ArrayList arrayList = AppUtils.items;
        int layoutId = this.layoutRes;
        ActionCallback actionCallback = new ActionCallback(4, this);
        StatusAdapter statusAdapter = new StatusAdapter();
        statusAdapter.items = arrayList;
        statusAdapter.layoutId = layoutId;
        statusAdapter.callback = actionCallback;
        this.adapter = statusAdapter;
        ((RecyclerView) this.binding.recyclerView).setAdapter(statusAdapter);
        // Kept as a separate copy so filtering always starts from the full set, even after the
        // adapter's list has been replaced by a filtered one.
        this.items = new ArrayList(AppUtils.items);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false inflates without attaching to the container; the container is used only
        // for layout parameters.
        this.rootView = layoutInflater.inflate(R.layout.fragment_categories, viewGroup, false);
        // missingId is set to each ID just before that view is looked up, so the exception names
        // the first view not found. For example, if pageBack is absent, the message names
        // pageBack.
        int missingId = R.id.megaSearch;
        CardView cardView = (CardView) ViewUtils.findChildViewById(this.rootView, R.id.megaSearch);
        if (cardView != null) {
            missingId = R.id.mg_searchEditText;
            EditText editText = (EditText) ViewUtils.findChildViewById(this.rootView, R.id.mg_searchEditText);
            if (editText != null) {
                missingId = R.id.pageBack;
                ImageView imageView = (ImageView) ViewUtils.findChildViewById(this.rootView, R.id.pageBack);
                if (imageView != null) {
                    missingId = R.id.pageNav;
                    ImageView imageView2 = (ImageView) ViewUtils.findChildViewById(this.rootView, R.id.pageNav);
                    if (imageView2 != null) {
                        missingId = R.id.pageNo;
                        LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(this.rootView, R.id.pageNo);
                        if (linearLayout != null) {
                            missingId = R.id.recycler;
                            RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(this.rootView, R.id.recycler);
                            if (recyclerView != null) {
                                missingId = R.id.searchResult;
                                // searchResult is only checked for presence; it is not passed to
                                // the binding.
                                if (((CardView) ViewUtils.findChildViewById(this.rootView, R.id.searchResult)) != null) {
                                    this.binding = new ListBinding(cardView, editText, imageView2, linearLayout, recyclerView, 19);
                                    Context context = requireContext();
                                    ValueHolder holder = new ValueHolder(24, false);
                                    // holder.first receives the preferences and holder.second
                                    // their editor; setupLayout reads holder.first.
                                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                                    holder.first = sharedPreferences;
                                    holder.second = sharedPreferences.edit();
                                    this.prefs = holder;
                                    // Called before setupLayout, which reads AppUtils.items.
                                    AppUtils.loadItems();
                                    this.binding.searchCard.setOnClickListener(new ClickHandler(4, this));
                                    ((EditText) this.binding.searchInput).addTextChangedListener(new SearchTextWatcher(this));
                                    setupLayout();
                                    return this.rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(this.rootView.getResources().getResourceName(missingId)));
    }
}
