package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.model;

/**
 * One native ad unit key.
 */
public class G_Native extends G_Banner {
}
