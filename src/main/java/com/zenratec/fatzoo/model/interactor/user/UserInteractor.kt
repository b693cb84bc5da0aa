package com.zenratec.fatzoo.model.interactor.user

import b.k.a.b_2

import com.zenratec.fatzoo.entity.ClientUser
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.Page
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.repository.user.UserRepository

import f.c.a
import f.c.j_2
import f.c.p_2
import f.c.x.c_2
import f.c.y.e.a.f_2
import f.c.y.e.a.h_2
import f.c.y.e.f.i_2

class UserInteractor(private val userRepository: UserRepository) {

    /**
     * Holds the user from the initial load and from every syncUser, and is what observeUserUpdates
     * exposes.
     */
    private val userSubject: b_2<UserInfo> = b_2<UserInfo>()

    init {
        // Errors of the initial load are ignored
        userRepository.getUser().m(c_2<UserInfo> { userSubject.accept(it) }, c_2<Throwable> { })
    }

    /**
     * Shares the GET_USER code with getUser, so the code alone does not tell these calls apart.
     */
    fun getUserByID(id: String): p_2<UserInfo> = userRepository.getUserByID(id)
        .l {
            i_2(f.c.y.b.a.i_2(UIE(UIEC.GET_USER, it)))
        }

    // Completes once the loaded user has been published, dropping the value itself
    fun syncUser(isRemote: Boolean = false): a = h_2(userRepository.getUser(null, isRemote)
        .e { userSubject.accept(it) })
        .l {
            f_2(UIE(UIEC.SYNC_USER, it))
        }

    /**
     * Null fields go to the repository as they are; this resync passes isRemote false, unlike
     * createUserPhone.
     */
    fun updateUser(firstName: String? = null, lastName: String? = null, phone: String? = null): a =
            userRepository.updateUser(firstName, lastName, phone)
                    .a(syncUser())
                    .l {
                        f_2(UIE(UIEC.UPDATE_USER, it))
                    }

    fun observeUserUpdates(): j_2<UserInfo> = userSubject

    fun currentUserIsAgent(): p_2<Boolean> = observeUserUpdates()
            .k()
            .j { it.isAgent }
            .l {
                i_2(f.c.y.b.a.i_2(UIE(UIEC.CURRENT_USER_IS_AGENT, it)))
            }

    /**
     * A user with an empty phones list yields false.
     */
    fun phoneNumberWasProvided(): p_2<Boolean> = observeUserUpdates()
            .k()
            .j { it.phones.isNotEmpty() }
            .l {
                i_2(f.c.y.b.a.i_2(UIE(UIEC.PHONE_NUMBER_WAS_PROVIDED, it)))
            }

    /**
     * A call with only an id resolves to the one-argument overload below, not to this one with
     * refresh false.
     */
    fun getUser(id: String, refresh: Boolean = false): p_2<UserInfo> = userRepository.getUser(id, refresh)
            .l {
                i_2(f.c.y.b.a.i_2(UIE(UIEC.GET_USER, it)))
            }

    fun getUser(id: String): p_2<UserInfo> = userRepository.getUser(id)
            .l {
                i_2(f.c.y.b.a.i_2(UIE(UIEC.GET_USER, it)))
            }

    fun getAllUsers(refresh: Boolean, phoneQuery: String?): p_2<MutableList<UserInfo>> = userRepository.getAllUsers(refresh, phoneQuery)
            .l {
                i_2(f.c.y.b.a.i_2(UIE(UIEC.GET_USERS, it)))
            }

    fun createUserPhone(phone: String): a = userRepository.createUserPhone(phone)
            .a(syncUser(true))
            .l {
                f_2(UIE(UIEC.CREATE_USER_PHONE, it))
            }

    fun getClients(pageNumber: Int?, filter: Filter, query: String?): p_2<Page<ClientUser>> = userRepository.getClients(pageNumber, filter, query)
            .l {
                i_2(f.c.y.b.a.i_2(UIE(UIEC.GET_CLIENTS, it)))
            }

    fun getClient(id: String): p_2<ClientUser> = userRepository.getClient(id)
            .l {
                i_2(f.c.y.b.a.i_2(UIE(UIEC.GET_CLIENT, it)))
            }

    /**
     * Every failure from this interactor is wrapped here with a code naming the call that failed,
     * keeping the original as cause.
     */
    class UIE(exceptionCode: UIEC,
              override val cause: Throwable,
              override val message: String? = null) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String = "UserInteractor"

        override fun domainShortName(): String = "UI"
    }

    enum class UIEC : BaseExceptionCode {
        GET_USER,
        SYNC_USER,
        UPDATE_USER,
        CURRENT_USER_IS_AGENT,
        PHONE_NUMBER_WAS_PROVIDED,
        GET_USERS,
        CREATE_USER_PHONE,
        GET_CLIENTS,
        GET_CLIENT;

        /**
         * The value is the ordinal, so inserting or reordering constants changes the code of every
         * later one; add new codes at the end.
         */
        override val value: Int = ordinal
    }
}
