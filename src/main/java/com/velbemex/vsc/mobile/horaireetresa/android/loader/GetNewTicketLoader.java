package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ConsultOrderBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.FolderHolderExt;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Loader used to get a new ticket
 */
public class GetNewTicketLoader extends AsyncTaskLoader<ServiceLoaderResult<List<MobileFolder>>> {
    /**
     * mName doubles as the mode flag: loadInBackground looks the order up by name when it is set
     * and by train number and date otherwise.
     */
    private String mName, mPnr, mTrainNumber;
    private Date mDate;

    /**
     * Constructor for GetNewTicketLoader using the name of the order
     *
     * @param context getContext
     * @param pnr     the pnr is stored in the order
     * @param name    last name of the order
     */
    public GetNewTicketLoader(Context context, String pnr, String name) {
        super(context);

        this.mPnr = pnr;
        this.mName = name;
    }

    /**
     * Constructor for GetNewTicketLoader using the train number and date of the order
     *
     * @param context     getContext
     * @param pnr         the pnr is stored in the order
     * @param trainNumber the train number from the travel of the order
     * @param date        the starting date of the order
     */
    public GetNewTicketLoader(Context context, String pnr, String trainNumber, Date date) {
        super(context);
        this.mPnr = pnr;
        this.mTrainNumber = trainNumber;
        this.mDate = date;
    }

    /**
     * Only a ServiceException becomes a failed result; any other exception thrown by the lookups
     * escapes this method.
     */
    @Override
    public ServiceLoaderResult<List<MobileFolder>> loadInBackground() {

        ReturnType<MobileOrder> mobileOrder;
        ServiceLoaderResult<List<MobileFolder>> result;
        try {
            if (null != mName) {
                mobileOrder = ConsultOrderBusinessService.consultOneOrderStateless(mPnr, mName);

            } else {
                mobileOrder = ConsultOrderBusinessService.consultOneOrderStateless(mPnr, mTrainNumber, mDate);

            }

            // Only the folders that getAllAvailableFolders keeps from the order are returned,
            // together with the alerts of the order lookup.
            List<MobileFolder> folderList = MyTicketsBusinessService.getAllAvailableFolders(mobileOrder.value);

            result = new ServiceLoaderResult<>(folderList, mobileOrder.alerts);

            // The tickets list is rebuilt from the stored folders (CachedTicketsLoader): the order's folders are stored
            // as the phone's import stores them.
            AftersaleFolderLoader search = null != mName ? new AftersaleFolderLoader(getContext(), mPnr, mName)
                    : new AftersaleFolderLoader(getContext(), mPnr, mTrainNumber, mDate);
            List<AftersaleFolder> found = search.loadInBackground().data;
            List<com.velbemex.core.model.aftersale.FolderHolder> holders = new ArrayList<>();
            for (AftersaleFolder folder : found == null ? new ArrayList<AftersaleFolder>() : found) {
                holders.add(FolderHolderExt.toFolderHolder(folder));
            }
            new StoreFoldersCall(holders).callRunBlocking();

        } catch (ServiceException e) {
            Log.e("Error while loading Mobile Order", e);
            result = new ServiceLoaderResult<>(e);
        }
        return result;
    }

    /**
     * Nothing is cached here, so every start of the loader runs the order lookup again.
     */
    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        Log.d("GetNewTicketLoader forced loading");
        forceLoad();
    }
}
