package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.services;

/**
 * Held by SplashScreen, which only constructs it.
 */
public class EnclosedData {
}
