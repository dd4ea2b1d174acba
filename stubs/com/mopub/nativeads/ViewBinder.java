/* Stand-in for the MoPub SDK's ViewBinder: the layout of a static native ad and the ids the stand-in fills. */
package com.mopub.nativeads;

public class ViewBinder {

    final int layoutId;
    final int titleId;
    final int textId;

    private ViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        titleId = builder.titleId;
        textId = builder.textId;
    }

    public static class Builder {

        private final int layoutId;
        private int titleId;
        private int textId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder textId(int id) {
            textId = id;
            return this;
        }

        // The stand-in fills only the title and the text; these views keep what the layout shows.
        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public Builder sponsoredTextId(int id) {
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
