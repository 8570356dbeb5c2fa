/*
 * Supplies UserPositionLocalDataSourceImp instances for Dagger. get() pulls a UserPositionDao from
 * the stored provider on every call and passes it to newInstance, so each call yields a new data
 * source; newInstance can also be called directly when a DAO is at hand.
 */
package com.quavinia.flex.data.datasource.local;

import com.quavinia.flex.data.datasource.local.db.UserPositionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPositionLocalDataSourceImp_Factory implements Factory<UserPositionLocalDataSourceImp> {
  public final Provider<UserPositionDao> daoProvider;

  public UserPositionLocalDataSourceImp_Factory(Provider<UserPositionDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public UserPositionLocalDataSourceImp get() {
    return newInstance(daoProvider.get());
  }

  public static UserPositionLocalDataSourceImp_Factory create(
      Provider<UserPositionDao> daoProvider) {
    return new UserPositionLocalDataSourceImp_Factory(daoProvider);
  }

  public static UserPositionLocalDataSourceImp newInstance(UserPositionDao dao) {
    return new UserPositionLocalDataSourceImp(dao);
  }
}
