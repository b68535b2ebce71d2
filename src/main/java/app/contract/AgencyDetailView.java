package app.contract;

/**
 * The cash-back daily-settlement list (app.agency.CashDailyFragment) as AgencyDetailPresenter sees it.
 */
public interface AgencyDetailView extends AgencyView {
}
