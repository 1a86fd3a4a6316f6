// Stand-in for the Umeng push SDK: holds the tag-call result type.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
    }
}
