package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

import com.google.gson.annotations.SerializedName;

/**
 * One check-in slot of the day. Status "1" is claimed, "2" open now, "3" later today, any other value missed.
 */
public class DailyCheckInData {

    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    @SerializedName("task_name")
    private String taskName;

    @SerializedName("type")
    private String type;

    @SerializedName("coin")
    private Integer coin;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getType() {
        return type;
    }

    public Integer getCoin() {
        return coin;
    }
}
