// Stand-in for the AMap search SDK: POI search that answers, on the main thread, with the stand-in's
// places (Places) whose name holds the keyword, within the bound, nearest first, a page at a time.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.List;

public class PoiSearch {

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * Type and city are ignored in this stub, unlike AMap, which filters by them; setCityLimit
         * likewise does nothing here.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int page) {
            pageNum = page;
        }

        public void setCityLimit(boolean limit) {
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radius;

        /**
         * sortByDistance is ignored here, and results still come nearest first from Places.
         */
        public SearchBound(LatLonPoint center, int radius, boolean sortByDistance) {
            this.center = center;
            this.radius = radius;
        }
    }

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                List<PoiItem> found = Places.near(bound.center, bound.radius, query.keyword);
                int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
                listener.onPoiSearched(new PoiResult(query, found.subList(from, Math.min(found.size(), from + query.pageSize))),
                        AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
