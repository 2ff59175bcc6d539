/*
 * Binds the party lobby layout: a ConstraintLayout root holding a create-party button, a tab
 * indicator, a nested toolbar binding and a ViewPager2 for the party list. The three-argument
 * inflate inflates the layout, attaches it to parent if asked, then resolves five ids in order.
 * The status view is required but not stored. The toolbar view is wrapped in its own binding
 * before the pager is looked up. Any missing id ends in a NullPointerException carrying that id's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PartyLobbyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCreateParty;

  @NonNull
  public final MagicIndicator partyMagicIndicator;

  /**
   * Nested binding for the included toolbar, so its children are reached through this field rather
   * than through a raw view.
   */
  @NonNull
  public final ToolbarPartyBinding toolbar;

  @NonNull
  public final ViewPager2 vpPartyList;

  public PartyLobbyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCreateParty,
      @NonNull MagicIndicator partyMagicIndicator, @NonNull ToolbarPartyBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivCreateParty = ivCreateParty;
    this.partyMagicIndicator = partyMagicIndicator;
    this.toolbar = toolbar;
    // The constructor's viewPager argument is stored under the name vpPartyList.
    this.vpPartyList = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyLobbyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_party_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view leaves this block with its id set.
    int id;
    missingId: {
      id = R.id.iv_create_party;
      ImageView ivCreateParty = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivCreateParty == null) {
        break missingId;
      }

      id = R.id.party_magic_indicator;
      MagicIndicator partyMagicIndicator = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (partyMagicIndicator == null) {
        break missingId;
      }

      // The status view must be present, but it is only checked and never stored.
      id = R.id.status;
      StatusBarHeightView status = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence matters here; typed access to its
      // children comes from the nested binding.
      View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }
      // bind runs before vp_party_list is checked, so it has already run even when the later
      // lookup fails and inflate throws.
      ToolbarPartyBinding toolbarBinding = ToolbarPartyBinding.bind(toolbar);

      id = R.id.vp_party_list;
      ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new PartyLobbyBinding((ConstraintLayout) root, ivCreateParty, partyMagicIndicator, toolbarBinding,
          viewPager);
    }
    // id names the first missing view in the order iv_create_party, party_magic_indicator, status,
    // toolbar, vp_party_list.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
