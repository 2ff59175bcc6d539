/*
 * Contract for views whose border and shadow look is set from int values.
 */
package app.outline;

public interface BorderStyled {
	void setBorderColor(int color);

	void setBorderWidth(int width);

	void setCornerRadius(int radius);

	void setElevation(int elevation);

	void setShadowRadius(int px);

}
