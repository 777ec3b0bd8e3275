/*
 * Maps the dashboard footer response into domain results. Each card item is copied field for field
 * into a DashboardFooterCard. A nullable footer response becomes either NoData or Success wrapping
 * a DashboardFooter built from the mapped cards and logo.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.footer.mapper

import au.com.welberia.customerapp.core.datamodels.dashboard.footer.DashboardFooterResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.footer.FooterCardItemResponse
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer.DashboardFooter
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer.DashboardFooterCard
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer.DashboardFooterResult

fun FooterCardItemResponse.toDomainModel(): DashboardFooterCard {
    return DashboardFooterCard(cardId = this.cardId, title = this.title, content = this.content, logo = this.logo)
}

fun DashboardFooterResponse?.toDomainModel(): DashboardFooterResult{
    return if(this == null){
        DashboardFooterResult.NoData
    }else{
        // A footer with no cards but a non-blank logo still counts as Success; only both missing
        // gives NoData.
        if(cardList.isEmpty() && logo.isNullOrBlank()){
            DashboardFooterResult.NoData
        }else{
            val list = cardList.map { it.toDomainModel() }
            val footer = DashboardFooter(cardList = list, logo = logo)
            DashboardFooterResult.Success(footer)
        }
    }
}
