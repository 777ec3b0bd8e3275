/*
 * Final subclass of HostBase that declares no members of its own.
 */
package app.rewards.compat;

import host.HostBase;

public final class LegacyRewardsHost extends HostBase {
}
