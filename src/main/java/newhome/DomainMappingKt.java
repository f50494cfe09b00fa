package newhome;

import cn.evterel.app.feature.common.core.AccountEnvironment;

import com.baidu.sapi2.utils.enums.Domain;

import kotlin.NoWhenBranchMatchedException;

public abstract class DomainMappingKt {
    public static final Domain toDomain(AccountEnvironment environment) {
        return domainOf(environment);
    }

    public static final Domain domainOf(AccountEnvironment environment) {
        switch (environment) {
            case ONLINE:
                return Domain.DOMAIN_ONLINE;
            case QA:
                return Domain.DOMAIN_QA;
            // Development has no domain of its own and shares the QA domain.
            case DEVELOPMENT:
                return Domain.DOMAIN_QA;
            // Reached only for a constant not listed above; a null environment already throws
            // NullPointerException at the switch.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
