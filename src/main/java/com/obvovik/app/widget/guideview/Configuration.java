/*
 * Holds the settings for a guide overlay that highlights a target view beneath a mask: alpha, mask
 * color, offsets, padding, corner radius, shape, tip layout and show or dismiss flags. It writes
 * itself to a Parcel and CREATOR rebuilds it, so both must read and write fields in the same
 * order. targetView, isShowing, isCancelable and isTargetClickable are not parcelled and return to
 * their defaults after a round trip.
 */
package com.obvovik.app.widget.guideview;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class Configuration implements Parcelable {

    public int alpha;
    public View targetView            = null;
    public int  highlightLeft;
    public int  highlightTop;
    public int  offsetY               = 0;
    public int  paddingLeft           = 0;
    public int  paddingTop            = 0;
    public int  paddingRight          = 0;
    public int  paddingBottom         = 0;
    public int  maskColor;
    public boolean isShowing             = false;
    public boolean isCancelable          = false;
    public boolean isTargetClickable     = false;
    public boolean dismissOnTouch;
    public boolean showOnce;
    public boolean isEnterAnimationEnabled;
    public boolean isExitAnimationEnabled;
    public int  radius;
    public int  offsetX               = 0;
    public int  shapeType;
    public int  tipLayoutResId        = 0;

    public Configuration() {
        // Alpha 255 is a fully opaque mask; highlightLeft and highlightTop start at -1, and
        // maskColor holds the resource id android.R.color.black rather than a color value.
        this.alpha = 255;
        this.highlightLeft = -1;
        this.highlightTop = -1;
        this.maskColor = android.R.color.black;
        this.dismissOnTouch = true;
        this.showOnce = false;
        this.isEnterAnimationEnabled = true;
        this.isExitAnimationEnabled = false;
        this.radius = 0;
        this.shapeType = 0;
        this.tipLayoutResId = 0;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.alpha);
        dest.writeInt(this.highlightLeft);
        dest.writeInt(this.highlightTop);
        dest.writeInt(this.maskColor);
        dest.writeInt(this.offsetX);
        dest.writeInt(this.offsetY);
        dest.writeInt(this.paddingLeft);
        dest.writeInt(this.paddingTop);
        dest.writeInt(this.paddingRight);
        dest.writeInt(this.paddingBottom);
        dest.writeInt(this.radius);
        dest.writeInt(this.tipLayoutResId);
        dest.writeInt(this.shapeType);
        // Each boolean is packed into one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.dismissOnTouch ? 1 : 0));
        dest.writeByte((byte) (this.showOnce ? 1 : 0));
        dest.writeByte((byte) (this.isEnterAnimationEnabled ? 1 : 0));
        dest.writeByte((byte) (this.isExitAnimationEnabled ? 1 : 0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Configuration> CREATOR = new Parcelable.Creator<Configuration>() {
        @Override
        public Configuration createFromParcel(Parcel source) {
            // Starting from the constructor means fields left out of the parcel come back as null
            // or false.
            Configuration obj = new Configuration();
            obj.alpha = source.readInt();
            obj.highlightLeft = source.readInt();
            obj.highlightTop = source.readInt();
            obj.maskColor = source.readInt();
            obj.offsetX = source.readInt();
            obj.offsetY = source.readInt();
            obj.paddingLeft = source.readInt();
            obj.paddingTop = source.readInt();
            obj.paddingRight = source.readInt();
            obj.paddingBottom = source.readInt();
            obj.radius = source.readInt();
            obj.tipLayoutResId = source.readInt();
            obj.shapeType = source.readInt();
            // Any byte other than 1 reads back as false.
            obj.dismissOnTouch = source.readByte() == 1;
            obj.showOnce = source.readByte() == 1;
            obj.isEnterAnimationEnabled = source.readByte() == 1;
            obj.isExitAnimationEnabled =  source.readByte() == 1;
            return obj;
        }

        @Override
        public Configuration[] newArray(int size) {
            return new Configuration[size];
        }
    };
}
