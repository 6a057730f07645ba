/*
 * Binds the activity_map layout, which holds a map view, a search row and an address list, to six
 * typed fields plus the root. inflate inflates the layout and then delegates to bind, so both
 * paths apply the same checks. bind looks up each id in declaration order and builds the binding
 * only after all six are found. A missing view ends with an exception that names its resource id.
 * The map view is only referenced here; nothing in this class drives it.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * Returned by getRoot. The LinearLayout type comes from the unchecked cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView addressRv;

  @NonNull
  public final TextView cityTv;

  /**
   * Holds the map view found under map_view; this class does nothing else with it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  /**
   * This container is looked up by its own id, like the views inside it, and is not taken from the
   * root.
   */
  @NonNull
  public final LinearLayout searchLl;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull AutoRecyclerView addressRv,
      @NonNull TextView cityTv, @NonNull MapView mapView, @NonNull EditText searchEt,
      @NonNull ImageView searchIv, @NonNull LinearLayout searchLl) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    this.cityTv = cityTv;
    this.mapView = mapView;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLl = searchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the manual addView below covers the attach case. That path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Jumping out of this block keeps id at the failed lookup, which the code after the block
    // turns into a readable name.
    missingId: {
      id = R.id.address_rv;
      AutoRecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.map_view;
      // If a view of another class carries map_view, this assignment throws a ClassCastException
      // instead of taking the null branch.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded. The cast throws if the inflated root is not a
      // LinearLayout.
      return new ActivityMapBinding((LinearLayout) rootView, addressRv, cityTv, mapView, searchEt,
          searchIv, searchLl);
    }
    // For example, a missing search_et produces "Missing required view with ID:
    // com.zb.byjy:id/search_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
