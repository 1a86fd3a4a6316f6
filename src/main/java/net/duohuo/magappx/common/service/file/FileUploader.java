/*
 * Uploads a local picture and writes the server's answer back into the same RichContent.Pic. The
 * file at pic.url is sent as the "file" parameter to API.Circle.uploadPicNew without a progress
 * dialog. Both the result and error paths end in pic.onUpload, so the caller is told the outcome
 * exactly once per call.
 */
package net.duohuo.magappx.common.service.file;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.RichContent;

import java.io.File;

/**
 * 上传图片附件（程序启动时登记到 Ioc）。应答 data: {"aid": .., "url": ..}。
 */
public class FileUploader {

    public void uploadPic(final RichContent.Pic pic) {
        Net net = Net.url(API.Circle.uploadPicNew);
        net.param("file", new File(pic.url));
        net.showProgress(false);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // If data is absent even on success, aid and url stay untouched and isUpload keeps
                // its earlier value, which is then reported.
                if (result.success() && result.getData() != null) {
                    pic.aid = SafeJsonUtil.getString(result.getData(), "aid");
                    // After this, pic.url holds the server address instead of the local path.
                    pic.url = SafeJsonUtil.getString(result.getData(), "url");
                    pic.isUpload = true;
                }
                pic.onUpload(pic.isUpload);
            }

            @Override
            public void onError() {
                // On a network error, false is reported and aid, url and isUpload are left as they
                // were.
                pic.onUpload(false);
            }
        });
    }
}
