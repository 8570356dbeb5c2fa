/*
 * Storage operations for companions, implemented by CompanionDao: save, delete, clear, look up by
 * id, list all and count.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;

import java.util.List;

public interface CompanionStore {
	public void deleteAll();
	public Companion findById(int accompagnateurId);
	public List<Companion> findAll();
	public void delete(Companion accompagnateur);
	public long count();
	public void save(Companion accompagnateur);
}
