package newhome

/** Opens the subscription cashier through [navigator]. */
interface SubscriptionCashierAction {
    fun open(navigator: AppNavigator)
}
