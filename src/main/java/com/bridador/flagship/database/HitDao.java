package com.bridador.flagship.database;

import java.util.List;

/**
 * Stored hits waiting to be sent, by status (0: pending).
 */
public interface HitDao {
    long insert(HitData hitData);

    int updateStatus(List<Long> ids, int status);

    List<HitData> getPendingActivations(long maxTimestamp, int limit);

    List<HitData> getPendingNonActivations(long maxTimestamp, int limit);

    int deleteByIds(List<Long> ids);
}
