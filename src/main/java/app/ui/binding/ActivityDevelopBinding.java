/*
 * Turns the developer-screen layout into one object with a typed field for each view. inflate
 * loads R.layout.activity_develop, optionally adds it to a parent, then passes the root to bind.
 * bind looks up every child by id in a fixed order and passes the results to the constructor,
 * which only stores them. Inside a labeled block, the first lookup that returns null breaks out,
 * and the id variable, set before each lookup, names that view in the thrown NullPointerException.
 * All fields are final and set once, so a binding keeps the views found when bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

/**
 * Holds the developer screen: action buttons, the location override rows and switches, and the
 * build, install and session info texts.
 */
public final class ActivityDevelopBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot. bind casts whatever View it receives to LinearLayout,
     * so a layout whose root is another type fails with a ClassCastException, not a missing-view
     * error.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnAnalytics;

    @NonNull
    public final Button btnApiRequest;

    @NonNull
    public final Button btnAvatarDecor;

    @NonNull
    public final Button btnClearCache;

    @NonNull
    public final Button btnFeedback;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final Button btnMultiClick;

    @NonNull
    public final Button btnOpenPage;

    @NonNull
    public final Button btnRestart;

    @NonNull
    public final Button btnTabTest;

    @NonNull
    public final Button btnTabTest2;

    /**
     * Field names do not always match resource ids. edtCounty is looked up as R.id.edt_county, so
     * renaming a field here does not change which view it receives.
     */
    @NonNull
    public final EditText edtCounty;

    @NonNull
    public final EditText edtLatitude;

    @NonNull
    public final EditText edtLongitude;

    @NonNull
    public final EditText edtMobileCode;

    @NonNull
    public final LinearLayout llCounty;

    @NonNull
    public final LinearLayout llLatitude;

    @NonNull
    public final LinearLayout llLongitude;

    @NonNull
    public final Switch switchAutoFill;

    @NonNull
    public final Switch switchLeakCanary;

    @NonNull
    public final Switch switchLocation;

    @NonNull
    public final TextView tvFirstInstall;

    @NonNull
    public final TextView tvHost;

    @NonNull
    public final TextView tvImStatus;

    @NonNull
    public final TextView tvLastUpdate;

    /**
     * Despite the name, this view is required. bind takes it from R.id.optionalHeader and throws
     * if the layout lacks it.
     */
    @NonNull
    public final TextView tvOptionalHeader;

    /**
     * Bound from R.id.tv_package, not an id named after the field.
     */
    @NonNull
    public final TextView tvPackageName;

    @NonNull
    public final TextView tvUid;

    @NonNull
    public final TextView tvUserToken;

    @NonNull
    public final TextView tvVersionCode;

    @NonNull
    public final TextView tvVersionName;

    /**
     * Stores the references without checking them. bind is the path that guarantees every argument
     * was found, so direct callers must pass real views in this exact parameter order.
     */
    public ActivityDevelopBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnAnalytics,
            @NonNull Button btnApiRequest,
            @NonNull Button btnAvatarDecor,
            @NonNull Button btnClearCache,
            @NonNull Button btnFeedback,
            @NonNull Button btnLogout,
            @NonNull Button btnMultiClick,
            @NonNull Button btnOpenPage,
            @NonNull Button btnRestart,
            @NonNull Button btnTabTest,
            @NonNull Button btnTabTest2,
            @NonNull EditText edtCounty,
            @NonNull EditText edtLatitude,
            @NonNull EditText edtLongitude,
            @NonNull EditText edtMobileCode,
            @NonNull LinearLayout llCounty,
            @NonNull LinearLayout llLatitude,
            @NonNull LinearLayout llLongitude,
            @NonNull Switch switchAutoFill,
            @NonNull Switch switchLeakCanary,
            @NonNull Switch switchLocation,
            @NonNull TextView tvFirstInstall,
            @NonNull TextView tvHost,
            @NonNull TextView tvImStatus,
            @NonNull TextView tvLastUpdate,
            @NonNull TextView tvOptionalHeader,
            @NonNull TextView tvPackageName,
            @NonNull TextView tvUid,
            @NonNull TextView tvUserToken,
            @NonNull TextView tvVersionCode,
            @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.btnAnalytics = btnAnalytics;
        this.btnApiRequest = btnApiRequest;
        this.btnAvatarDecor = btnAvatarDecor;
        this.btnClearCache = btnClearCache;
        this.btnFeedback = btnFeedback;
        this.btnLogout = btnLogout;
        this.btnMultiClick = btnMultiClick;
        this.btnOpenPage = btnOpenPage;
        this.btnRestart = btnRestart;
        this.btnTabTest = btnTabTest;
        this.btnTabTest2 = btnTabTest2;
        this.edtCounty = edtCounty;
        this.edtLatitude = edtLatitude;
        this.edtLongitude = edtLongitude;
        this.edtMobileCode = edtMobileCode;
        this.llCounty = llCounty;
        this.llLatitude = llLatitude;
        this.llLongitude = llLongitude;
        this.switchAutoFill = switchAutoFill;
        this.switchLeakCanary = switchLeakCanary;
        this.switchLocation = switchLocation;
        this.tvFirstInstall = tvFirstInstall;
        this.tvHost = tvHost;
        this.tvImStatus = tvImStatus;
        this.tvLastUpdate = tvLastUpdate;
        this.tvOptionalHeader = tvOptionalHeader;
        this.tvPackageName = tvPackageName;
        this.tvUid = tvUid;
        this.tvUserToken = tvUserToken;
        this.tvVersionCode = tvVersionCode;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout held since construction, so the ViewBinding contract exposes
        // the whole layout.
        return rootView;
    }

    @NonNull
    public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. That way the inflater
        // returns the layout root itself rather than parent, and bind can cast it to LinearLayout;
        // parent is still used for the root's layout params.
        View root = inflater.inflate(R.layout.activity_develop, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            // Adding the view here instead of through the inflater keeps root as the value handed
            // to bind.
            parent.addView(root);
        }
        // If bind throws for a missing view and attachToParent was true, the root has already been
        // added to parent by this point.
        return bind(root);
    }

    /**
     * Every view below is required; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityDevelopBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the last assigned value survives the break and
        // reaches getResourceName below.
        int id;
        // Every break jumps past the return to the throw; only finishing all thirty-one lookups
        // returns a binding.
        missingId: {
            // Each id is assigned before its lookup so the failure path can report it. For
            // example, if only edt_latitude is absent, the first twelve lookups succeed, id
            // becomes R.id.edt_latitude, that lookup returns null, and the exception names
            // edt_latitude. Later views such as tv_host are never looked up.
            id = R.id.btnAnalytics;
            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment. A view of another class carrying this id causes a ClassCastException
            // here rather than the missing-view message.
            Button btnAnalytics = ViewBindings.findChildViewById(rootView, R.id.btnAnalytics);
            if (btnAnalytics == null) {
                break missingId;
            }

            id = R.id.btnApiRequest;
            Button btnApiRequest = ViewBindings.findChildViewById(rootView, R.id.btnApiRequest);
            if (btnApiRequest == null) {
                break missingId;
            }

            id = R.id.btnAvatarDecor;
            Button btnAvatarDecor = ViewBindings.findChildViewById(rootView, R.id.btnAvatarDecor);
            if (btnAvatarDecor == null) {
                break missingId;
            }

            id = R.id.btnClearCache;
            Button btnClearCache = ViewBindings.findChildViewById(rootView, R.id.btnClearCache);
            if (btnClearCache == null) {
                break missingId;
            }

            id = R.id.btnFeedback;
            Button btnFeedback = ViewBindings.findChildViewById(rootView, R.id.btnFeedback);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.btnLogout;
            Button btnLogout = ViewBindings.findChildViewById(rootView, R.id.btnLogout);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.btnMultiClick;
            Button btnMultiClick = ViewBindings.findChildViewById(rootView, R.id.btnMultiClick);
            if (btnMultiClick == null) {
                break missingId;
            }

            id = R.id.btnOpenPage;
            Button btnOpenPage = ViewBindings.findChildViewById(rootView, R.id.btnOpenPage);
            if (btnOpenPage == null) {
                break missingId;
            }

            id = R.id.btnRestart;
            Button btnRestart = ViewBindings.findChildViewById(rootView, R.id.btnRestart);
            if (btnRestart == null) {
                break missingId;
            }

            id = R.id.btnTabTest;
            Button btnTabTest = ViewBindings.findChildViewById(rootView, R.id.btnTabTest);
            if (btnTabTest == null) {
                break missingId;
            }

            id = R.id.btnTabTest2;
            Button btnTabTest2 = ViewBindings.findChildViewById(rootView, R.id.btnTabTest2);
            if (btnTabTest2 == null) {
                break missingId;
            }

            // From here the resource ids use underscores while the fields stay camel case; each
            // lookup must use the id exactly as the layout declares it.
            id = R.id.edt_county;
            EditText edtCounty = ViewBindings.findChildViewById(rootView, R.id.edt_county);
            if (edtCounty == null) {
                break missingId;
            }

            id = R.id.edt_latitude;
            EditText edtLatitude = ViewBindings.findChildViewById(rootView, R.id.edt_latitude);
            if (edtLatitude == null) {
                break missingId;
            }

            id = R.id.edt_longitude;
            EditText edtLongitude = ViewBindings.findChildViewById(rootView, R.id.edt_longitude);
            if (edtLongitude == null) {
                break missingId;
            }

            id = R.id.edt_mobile_code;
            EditText edtMobileCode = ViewBindings.findChildViewById(rootView, R.id.edt_mobile_code);
            if (edtMobileCode == null) {
                break missingId;
            }

            id = R.id.ll_county;
            LinearLayout llCounty = ViewBindings.findChildViewById(rootView, R.id.ll_county);
            if (llCounty == null) {
                break missingId;
            }

            id = R.id.ll_latitude;
            LinearLayout llLatitude = ViewBindings.findChildViewById(rootView, R.id.ll_latitude);
            if (llLatitude == null) {
                break missingId;
            }

            id = R.id.ll_longitude;
            LinearLayout llLongitude = ViewBindings.findChildViewById(rootView, R.id.ll_longitude);
            if (llLongitude == null) {
                break missingId;
            }

            // This id is camel case while the next two switches use underscores; the constant must
            // match the layout's spelling.
            id = R.id.switchAutoFill;
            Switch switchAutoFill = ViewBindings.findChildViewById(rootView, R.id.switchAutoFill);
            if (switchAutoFill == null) {
                break missingId;
            }

            id = R.id.switch_leakcanary;
            Switch switchLeakCanary = ViewBindings.findChildViewById(rootView, R.id.switch_leakcanary);
            if (switchLeakCanary == null) {
                break missingId;
            }

            id = R.id.switch_location;
            Switch switchLocation = ViewBindings.findChildViewById(rootView, R.id.switch_location);
            if (switchLocation == null) {
                break missingId;
            }

            id = R.id.tv_first_install;
            TextView tvFirstInstall = ViewBindings.findChildViewById(rootView, R.id.tv_first_install);
            if (tvFirstInstall == null) {
                break missingId;
            }

            id = R.id.tv_host;
            TextView tvHost = ViewBindings.findChildViewById(rootView, R.id.tv_host);
            if (tvHost == null) {
                break missingId;
            }

            id = R.id.tv_im_status;
            TextView tvImStatus = ViewBindings.findChildViewById(rootView, R.id.tv_im_status);
            if (tvImStatus == null) {
                break missingId;
            }

            id = R.id.tv_last_update;
            TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, R.id.tv_last_update);
            if (tvLastUpdate == null) {
                break missingId;
            }

            id = R.id.optionalHeader;
            TextView tvOptionalHeader = ViewBindings.findChildViewById(rootView, R.id.optionalHeader);
            if (tvOptionalHeader == null) {
                break missingId;
            }

            id = R.id.tv_package;
            TextView tvPackageName = ViewBindings.findChildViewById(rootView, R.id.tv_package);
            if (tvPackageName == null) {
                break missingId;
            }

            id = R.id.tvUid;
            TextView tvUid = ViewBindings.findChildViewById(rootView, R.id.tvUid);
            if (tvUid == null) {
                break missingId;
            }

            id = R.id.tv_user_token;
            TextView tvUserToken = ViewBindings.findChildViewById(rootView, R.id.tv_user_token);
            if (tvUserToken == null) {
                break missingId;
            }

            id = R.id.tv_version_code;
            TextView tvVersionCode = ViewBindings.findChildViewById(rootView, R.id.tv_version_code);
            if (tvVersionCode == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, R.id.tv_version_name);
            if (tvVersionName == null) {
                break missingId;
            }

            // Argument order must match the constructor. The eleven Buttons and the ten TextViews
            // are each the same type, so swapping two neighbours would still compile but bind the
            // wrong views.
            return new ActivityDevelopBinding((LinearLayout) rootView, btnAnalytics, btnApiRequest, btnAvatarDecor, btnClearCache, btnFeedback, btnLogout, btnMultiClick, btnOpenPage, btnRestart, btnTabTest, btnTabTest2, edtCounty, edtLatitude, edtLongitude, edtMobileCode, llCounty, llLatitude, llLongitude, switchAutoFill, switchLeakCanary, switchLocation, tvFirstInstall, tvHost, tvImStatus, tvLastUpdate, tvOptionalHeader, tvPackageName, tvUid, tvUserToken, tvVersionCode, tvVersionName);
        }
        // Only reached after a break. getResourceName turns the int id into the package:type/entry
        // form, so the message ends with a readable id such as id/edt_latitude instead of a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
