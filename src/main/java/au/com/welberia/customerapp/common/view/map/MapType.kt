/*
 * Empty marker interface that SnapshotMap extends; it declares no members.
 */
package au.com.welberia.customerapp.common.view.map

interface MapType
