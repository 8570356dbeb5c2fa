/*
 * Storage operations for pets, implemented by PetDao: save, delete, clear, look up by id and list
 * all.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.persistence;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;

import java.util.List;

public interface PetStore {
	public void deleteAll();
	public void delete(Pet companion);
	public Pet findById(int petId);
	public void save(Pet pet);
	public List<Pet> findAll();

}
