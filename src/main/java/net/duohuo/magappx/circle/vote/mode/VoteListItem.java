package net.duohuo.magappx.circle.vote.mode;

import java.util.List;

// 帖子的投票；contentId 为所属帖子
public class VoteListItem {

    private String contentId;
    private String title;
    private int maxChoice;
    private int total;
    private boolean isVoted;
    private List<Option> options;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // 最多可选几项，1 为单选
    public int getMaxChoice() {
        return maxChoice;
    }

    public void setMaxChoice(int maxChoice) {
        this.maxChoice = maxChoice;
    }

    // 参与人数
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isIsVoted() {
        return isVoted;
    }

    public void setIsVoted(boolean isVoted) {
        this.isVoted = isVoted;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public static class Option {

        private String id;
        private String title;
        private int count;
        private boolean isVoted;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isIsVoted() {
            return isVoted;
        }

        public void setIsVoted(boolean isVoted) {
            this.isVoted = isVoted;
        }
    }
}
