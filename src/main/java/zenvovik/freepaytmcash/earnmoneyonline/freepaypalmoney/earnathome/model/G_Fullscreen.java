package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

/**
 * One interstitial ad unit key.
 */
public class G_Fullscreen extends G_Banner {
}
