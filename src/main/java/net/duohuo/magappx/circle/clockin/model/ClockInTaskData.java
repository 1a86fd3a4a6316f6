/*
 * Mutable bean holding four integer counts from a punch result; each field is private and reached
 * through a matching getter and setter, and each stays 0 until its setter is called.
 */
package net.duohuo.magappx.circle.clockin.model;

// 打卡结果：已打卡数、任务数、获得金币、完成人数
public class ClockInTaskData {

    /**
     * The counts are plain ints, so a value that was never set reads as 0 and cannot be told apart
     * from a real zero.
     */
    private int punch_card_num;
    private int task_num;
    private int gold_coins_num;
    private int end_user_num;

    public int getPunch_card_num() {
        return punch_card_num;
    }

    public void setPunch_card_num(int punch_card_num) {
        this.punch_card_num = punch_card_num;
    }

    public int getTask_num() {
        return task_num;
    }

    public void setTask_num(int task_num) {
        this.task_num = task_num;
    }

    public int getGold_coins_num() {
        return gold_coins_num;
    }

    public void setGold_coins_num(int gold_coins_num) {
        this.gold_coins_num = gold_coins_num;
    }

    public int getEnd_user_num() {
        return end_user_num;
    }

    public void setEnd_user_num(int end_user_num) {
        this.end_user_num = end_user_num;
    }
}
