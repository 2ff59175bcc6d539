package com.obvovik.media;

/**
 * Dimension ids for the album list and the media grid. The grid size and spacing are read together
 * when laying out cells.
 */
public final class R$dimen {
  public static final int album_item_height = 2131165268;

  public static final int media_grid_size = 2131165439;

  public static final int media_grid_spacing = 2131165440;

  private R$dimen() {}
}
