/*
 * Parts of rich content. Pic carries one image's path or address, an upload flag and an attachment
 * id, and passes an upload result to an optional callback.
 */
package net.duohuo.magappx.common.view;

/**
 * 图文内容的组成部分。
 */
public class RichContent {

    // 一张待上传/已上传的图片：url 上传前为本地路径，上传后为网址；aid 为附件 id
    public static class Pic {

        public String url;
        public boolean isUpload;
        public String aid;

        /**
         * A single callback; setting it again replaces the previous one.
         */
        private MediaUploadCallback mediaUploadCallback;

        public void setMediaUploadCallback(MediaUploadCallback mediaUploadCallback) {
            this.mediaUploadCallback = mediaUploadCallback;
        }

        // 由上传方调用
        public void onUpload(boolean success) {
            // With no callback, the upload result is dropped.
            if (mediaUploadCallback == null) {
                return;
            }
            if (success) {
                mediaUploadCallback.sucess(this);
            } else {
                mediaUploadCallback.failed(this);
            }
        }

        public interface MediaUploadCallback {
            void sucess(Pic pic);

            void failed(Pic pic);
        }
    }
}
