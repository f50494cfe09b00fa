package newhome

import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore

/** The name of the enterprise the account acts as, "" for none. */
fun enterpriseDisplayName(store: EnterpriseIdentityStore): String = store.currentEnterprise()?.name.orEmpty()
