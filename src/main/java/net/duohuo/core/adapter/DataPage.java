package net.duohuo.core.adapter;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.List;

public interface DataPage {

    /** Builds the rows of a successful page (1-based) in place of the default parsing; may return null. */
    interface DataBuilder {
        List buildList(Result result, int page);
    }

    /** Called after each page load that got a server result, successful or not. */
    interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }
}
