/*
 * Serializable bundle of what is needed to share a journey: a share context plus optional outward,
 * inward and ongoing journeys, a folder and user wishes. The fields are private and can be set
 * only through the nested ShareDataBuilder. Its with-methods write straight into one ShareData and
 * return the builder for chaining. The outer class exposes getters only, and any field left unset
 * stays null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ShareContext;

import java.io.Serializable;

/**
 * This class contains all data that must be renseignees when sharing a jouney.
 * Not all attributes must be set, just the one corresponding to the business type involved
 *
 */
public class ShareData implements Serializable
{
   private ShareContext mShareContext;

   private MobileJourney mOutwardJourney;
   private MobileJourney mInwardJourney;
   private MobileJourney mOngoingJourney;
   private MobileFolder mMobileFolder;
   private UserWishes mUserWishes;

   public ShareContext getShareContext()
   {
      return mShareContext;

   }

   public MobileJourney getOutwardJourney()
   {
      return mOutwardJourney;

   }

   public MobileJourney getInwardJourney()
   {
      return mInwardJourney;

   }

   public MobileJourney getOngoingJourney()
   {
      return mOngoingJourney;

   }

   public MobileFolder getMobileFolder()
   {
      return mMobileFolder;

   }

   public UserWishes getUserWishes()
   {
      return mUserWishes;

   }

   public static class ShareDataBuilder
   {
      /**
       * The single instance being filled; every with-call mutates it in place, so the order of
       * calls does not matter, but a repeated call overwrites the earlier value.
       */
      private ShareData mShareData;

      public ShareDataBuilder()
      {
         mShareData = new ShareData();

      }

      public ShareDataBuilder withShareContext(ShareContext context)
      {
         mShareData.mShareContext = context;
         return this;

      }

      public ShareDataBuilder withOutwardJourney(MobileJourney mobileJourney)
      {
         mShareData.mOutwardJourney = mobileJourney;
         return this;

      }

      public ShareDataBuilder withInwardJourney(MobileJourney mobileJourney)
      {
         mShareData.mInwardJourney = mobileJourney;
         return this;

      }

      public ShareDataBuilder withOngoingJourney(MobileJourney mobileJourney)
      {
         mShareData.mOngoingJourney = mobileJourney;
         return this;

      }

      public ShareDataBuilder withMobileFolder(MobileFolder mobileFolder)
      {
         mShareData.mMobileFolder = mobileFolder;
         return this;

      }

      public ShareDataBuilder withUserWishes(UserWishes userWishes)
      {
         mShareData.mUserWishes = userWishes;
         return this;

      }

      /**
       * Returns the same instance the builder holds, not a copy. A with-call made after build
       * still changes the returned object, and a second build returns that same object.
       */
      public ShareData build()
      {
         return mShareData;

      }

   }

}
