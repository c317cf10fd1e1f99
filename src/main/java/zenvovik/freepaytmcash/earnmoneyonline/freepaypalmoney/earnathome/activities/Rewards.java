/*
 * Lets the user claim the reward for the check-in entry held in the static SelectedData by tapping
 * a spinner image. onCreate leaves at once if SelectedData is null; otherwise it applies the font,
 * shows a banner ad, loads the gift and spinner images and prepares a rotation animation. A tap
 * calls FirstLoad, which posts the device time zone and the entry id to the DailyCheckInCredit
 * endpoint and spins the image while the request runs. On success it stores the new balance, sets
 * DailyCheckIn.IsReload and opens a full-screen dialog whose OK button closes the screen.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.R;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller.SquareImageView;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model.DailyCheckInData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetData;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.GetServices;
import zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services.SaveData;

import java.io.UnsupportedEncodingException;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class Rewards extends AppCompatActivity {


    Animation startRotateAnimation;
    @BindView(R.id.divMain)
    LinearLayout divMain;

    @BindView(R.id.imgGift)
    SquareImageView imgGift;
    @BindView(R.id.imgSpin)
    ImageView imgSpin;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    Context context;

    /*
    *  Check-in entry whose reward is claimed
    * */
    public static DailyCheckInData SelectedData;

    /**
     * Replaced on every ShowDialog call, so only the latest dialog is held here.
     */
    Dialog dialog;

    /* End declaration */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards);
        ButterKnife.bind(this);

        context = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Get Your Rewards");

        // Checked after binding but before any view is filled, so a screen opened without a
        // selected entry closes without loading ads or images.
        if (SelectedData == null) {
            finish();
            return;
        }
        GetServices.SetLayoutFont(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);


        Glide.with(context).load(R.drawable.gift_reward).into(imgGift);
        Glide.with(context).load(R.drawable.spin).into(imgSpin);

        // Loaded once here and restarted by each request's onStart.
        startRotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_animation);

    }

    @OnClick(R.id.imgSpin)
    public void onViewClicked() {

        // Each tap sends one claim request for SelectedData; the spinner takes no tap while one is
        // running.
        FirstLoad();

    }




    /* WEB SERVICE */
    public void FirstLoad() {

        // When GetNetworkStatus returns false, this method sends nothing and leaves the spinner
        // enabled.
        if (GetServices.GetNetworkStatus(context)) {

            JSONObject jsonParams = new JSONObject();

            // This fallback id is used only if reading the device default time zone throws; the
            // exception itself is ignored.
            String timeZoneId = "Asia/Calcutta";
            try {
                timeZoneId = TimeZone.getDefault().getID();
            }
            catch (Exception ex) {

            }

            StringEntity entity = null;

            try {

                jsonParams.put("timezone", timeZoneId);
                jsonParams.put("checkin_id", SelectedData.getId());



                // StringEntity carries the JSON text as the request body; the content type is
                // passed separately to post.
                entity = new StringEntity(jsonParams.toString());


            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Disabled here and re-enabled in onFinish, which the client calls after success and
            // failure alike.
            imgSpin.setEnabled(false);
            GetData.GetClient(context, true).post(context, GetServices.DailyCheckInCredit, entity, "application/json", new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            if (response.getBoolean("flag"))
                            {
                                // This static flag on DailyCheckIn is set only on a successful
                                // claim.
                                DailyCheckIn.IsReload = true;

                                // final_balance is read as an int and turned into a string for
                                // SaveData, so 150 becomes "150". A missing data object or field
                                // throws into the catch below before the dialog is shown.
                                SaveData.setBalance(context, response.getJSONObject("data").getInt("final_balance") + "");
                                ShowDialog("You got rewards", response.getString("message"));

                            } else {
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override public void onStart() {
                    // Show Progress
                    super.onStart();
                    // The rotation stands in for a progress dialog here; onFinish clears it.
                    imgSpin.startAnimation(startRotateAnimation);
                }



                @Override public void onFinish() {
                    // Hide Progress
                    super.onFinish();
                    imgSpin.clearAnimation();
                    imgSpin.setEnabled(true);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        }


    }




    public void ShowDialog(String mTitle, String mSubTitle){

        // Uses a full-screen no-title theme. The layout must contain lblMessage, lblTitle and
        // btnOk, or findViewById returns null and the setText calls below throw
        // NullPointerException.
        dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_FullScreen);
        dialog.setContentView(R.layout.app_dialog);
        // translucent dark background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));

        dialog.setTitle("");
        // Not cancelable, so back and outside taps leave it open, and OK is the only way out,
        // which also closes the activity.
        dialog.setCancelable(false);

        TextView lblMessage = dialog.findViewById(R.id.lblMessage);
        TextView lblTitle = dialog.findViewById(R.id.lblTitle);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        lblTitle.setText(mTitle);
        lblMessage.setText(mSubTitle);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads the field at click time, so it dismisses the dialog stored by
                // the latest ShowDialog call.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Leaves the screen right after the claim is acknowledged.
                Rewards.this.onBackPressed();
            }
        });

        // Any exception from show is printed and swallowed, which leaves the balance already saved
        // but no dialog on screen.
        try {
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }



    // BACK BUTTON
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Handles up navigation itself by going back, and reports it as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

}
