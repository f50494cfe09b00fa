/*
 * Stand-in for the wallet host's queue of marketing pop-ups: the host stand-in (wallet MainActivity)
 * opens no dialogs of its own, so it holds no queue and getMarketDialogManager gives null.
 */
package newhome;

public class MarketDialogManager {
}
