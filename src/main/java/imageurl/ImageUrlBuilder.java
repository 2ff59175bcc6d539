/*
 * Turns an image URL into a sized, usually WebP, request URL for the image's host. Local paths
 * become file URIs, and some hosts are passed through unchanged. Other URLs lose their query and
 * fragment, and the target width is snapped to a size tier. A resize query for the host (an
 * imageView2 query for the media host, an x-oss-process query for the others) is then appended.
 * Queries are memoized per requested width in two maps on the shared singleton, which is not
 * synchronized.
 */
package imageurl;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;

import app.util.FilenameUtils;

import androidx.fragment.app.UrlJoiner;

/**
 *
 * 图片链接地址的生成
 */
public final class ImageUrlBuilder {

    public static ImageUrlBuilder instance;

    /**
     * Tiers run from largest to smallest, so the search in buildUrl walks from index 8 upward to
     * find the smallest tier that is at least the requested width.
     */
    public static int[] widths = new int[] {
            1960, 1080, 960, 720, 640, 480, 320, 160, 80
    };

    /**
     * 按宽度缓存的 x-oss-process 查询参数
     */
    public HashMap urlCache = new HashMap<>();

    /**
     * 按宽度缓存的 imageView2 查询参数
     */
    public HashMap formatCache = new HashMap<>();

    /**
     * 影响 GIF 宽度的缩放比例以及目标宽度的档位选择
     */
    public boolean compressImages = true;

    public static synchronized ImageUrlBuilder getInstance() {
        if (instance == null) {
            instance = new ImageUrlBuilder();
        }
        return instance;
    }

    public final String toFileUri(String url) {
        if (!url.startsWith("file://") && !url.startsWith("res:/")) {
            Uri uri = Uri.fromFile(new File(url));
            return uri.toString();
        }
        return url;
    }

    public final String buildUrl(String url, int maxWidth, boolean originalForGif) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (isLocalPath(url)) {
            return toFileUri(url);
        }
        boolean unSupport = url.contains("qiniu.com") || url.contains("qbox.me") || url.contains("amap.com");
        if (unSupport) {
            return url;
        }
        int v = -1;
        if (url.contains("aliyuncs.com")) {
            try {
                // Only aliyuncs URLs keep a version. "v=3.0" parses to 3, which is appended again
                // after the resize query. A missing, "null" or unparsable value leaves v at -1.
                String temp = Uri.parse(url).getQueryParameter("v");
                if (!TextUtils.isEmpty(temp) && !temp.equals("null")) {
                    Double dv = Double.parseDouble(temp);
                    v = dv.intValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (url.contains("?") || url.contains("#")) {
            url = url.split("\\?")[0];
            url = url.split("#")[0];
        }
        ImageSize imageSize = new ImageSize(url);
        // A scale part of 2 in the file name marks the image to be returned at its original size
        // when the caller asks for that, and otherwise selects the quality-70 media format.
        boolean shouldRetainOriginalGif = imageSize.scale == 2;
        if (originalForGif && shouldRetainOriginalGif) {
            return url;
        }
        int reallyMaxWidth = FilenameUtils.DEFAULT_VALUE;
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(url);
        // getFileExtensionFromUrl 返回的扩展名不带点
        boolean isGif = "gif".equals(fileExtension);
        if (isGif) {
            if (compressImages) {
                // Integer division: a 1000-pixel GIF request becomes 500 with compression and 333
                // without.
                maxWidth = maxWidth / 2;
            } else {
                maxWidth = maxWidth / 3;
            }
        }
        //是否存在缓存
        boolean present = urlCache.containsKey(maxWidth);
        boolean presentFormat = formatCache.containsKey(maxWidth);
        // The loop is skipped only when both maps already hold this width; each pass fills just
        // one of them.
        if (!present || !presentFormat) {
            for (int i = 8; i >= 0; i--) {
                if (widths[i] >= maxWidth) {
                    reallyMaxWidth = widths[i];
                    if (!compressImages) {
                        // Without compression the next smaller tier is used. For a request of 500,
                        // the search finds 640 at index 4, and the builder then uses 480; with
                        // compression it keeps 640.
                        if (i < 8) {
                            reallyMaxWidth = widths[i + 1];
                        }
                    }
                    if (url.contains("media.example")){
                        String format;
                        if (isGif) {
                            format = "?imageView2/2/w/%s/ignore-error/1";
                        } else {
                            format = shouldRetainOriginalGif ? "?imageView2/2/w/%s/format/webp/q/70/ignore-error/1" :
                                    "?imageView2/2/w/%s/format/webp/ignore-error/1";
                        }
                        String query = String.format(format, reallyMaxWidth);
                        // The media host's query is kept in formatCache, which the lookup below
                        // reads for this host.
                        formatCache.put(maxWidth,query);
                        break;
                    }
                    String format;
                    if (isGif) {
                        format = "?x-oss-process=image/resize,w_%s";
                    } else {
                        format = "?x-oss-process=image/resize,w_%s/format,webp";
                    }
                    String query = String.format(format, reallyMaxWidth);
                    // A request wider than 1960 matches no tier, so nothing is cached and the URL
                    // is returned without a resize query.
                    urlCache.put(maxWidth,query);
                    break;
                }
            }
        }
        String urlQuery = (String) (url.contains("media.example") ? formatCache : urlCache).get(maxWidth);
        if (urlQuery != null && !urlQuery.isEmpty()) {
            if (v == -1) {
                url = UrlJoiner.join(url, urlQuery);
            } else {
                url = url + urlQuery + "&v=" + v;
            }
        }
        return url;
    }

    public final boolean isLocalPath(String url) {
        // Any URL not starting with "http" counts as local, including relative or scheme-less
        // strings.
        return !url.startsWith("http") && !url.startsWith("https");
    }
}
