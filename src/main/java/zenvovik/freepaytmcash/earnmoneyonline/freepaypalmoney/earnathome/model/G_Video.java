package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

/**
 * One rewarded video ad unit key.
 */
public class G_Video extends G_Banner {
}
